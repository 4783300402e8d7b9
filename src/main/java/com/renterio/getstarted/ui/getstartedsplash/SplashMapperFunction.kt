/*
 * Dispatches a single Function1 entry point to one of many unrelated lambda bodies, chosen by the
 * id fixed at construction. The bodies anchor a layout element, map raw notification, order,
 * order-preview and price-alert responses into domain models, register investment-order factories
 * in a Koin module, read one field, negate an Int, or only check the argument's type. Every call
 * re-enters the same when on the id, which is the only state, and nothing is kept between calls.
 * Callers must pass a value of the type the chosen branch casts to, otherwise the cast throws.
 */
package com.renterio.getstarted.ui.getstartedsplash

import app.navigation.api.NavigationTarget
import app.orderflow.analytics.OrderPreviewAnalytics
import app.orderflow.analytics.PreviewAnalyticsDeps
import app.orderflow.analytics.SubmitAnalyticsDeps
import app.ui.util.ColorParser
import com.renterio.app.DiDefinition
import com.renterio.home.data.remote.raw.SystemNotificationsRaw
import com.renterio.home.domain.models.GetStarted
import com.renterio.home.domain.models.Nps
import com.renterio.home.domain.models.Promo
import com.renterio.home.domain.models.PromoIcon
import com.renterio.home.domain.models.QuasaRex
import com.renterio.home.domain.models.Suggestion
import com.renterio.home.domain.models.SystemNotifications
import com.renterio.home.ui.home.brain.components.content.ItemView
import com.renterio.home.ui.privacy.HomePrivacyAction
import com.renterio.investments.onBoarding.ui.intro.EtfIntroAction
import com.renterio.investments.onBoarding.ui.step.legalStuffEtf.LegalStuffEtfAction
import com.renterio.investments.onBoarding.ui.step.legalStuffV2.LinkView
import com.renterio.investments.onBoarding.ui.success.EtfSuccessAction
import com.renterio.investments.order.accountpicker.AccountView
import com.renterio.investments.order.common.domain.models.Account
import com.renterio.investments.order.common.domain.models.AccountType
import com.renterio.investments.order.common.domain.models.FreeTrades
import com.renterio.investments.order.common.domain.models.FreeTradesInfo
import com.renterio.investments.order.common.domain.models.InstantDepositData
import com.renterio.investments.order.common.domain.models.Logo
import com.renterio.investments.order.common.domain.models.OrderConditions
import com.renterio.investments.order.common.domain.models.OrderPreview
import com.renterio.investments.order.common.domain.models.UpsellOption
import com.renterio.investments.order.defineorder.ui.models.PickerType
import com.renterio.investments.order.frequencypicker.domain.model.FrequencyOption
import com.renterio.investments.order.fund.domain.models.ConfirmOrderResponse
import com.renterio.investments.order_impl.domain.ConfirmOrderUseCase
import com.renterio.investments.order_impl.domain.OrderConditionsUseCase
import com.renterio.investments.order_impl.domain.OrderPreviewUseCase
import com.renterio.investments.order_impl.fund.data.entity.AccountTypeRaw
import com.renterio.investments.order_impl.fund.data.entity.ConfirmEtfOrderResponseRaw
import com.renterio.investments.order_impl.fund.data.entity.ConfirmOrderResponseRaw
import com.renterio.investments.order_impl.fund.data.entity.EtfOrderPreviewResponseRaw
import com.renterio.investments.order_impl.fund.data.entity.OrderConditionsResponseRaw
import com.renterio.investments.order_impl.ui.confirmorder.ConfirmOrderViewModel
import com.renterio.investments.order_impl.ui.defineorder.DefineOrderViewModel
import com.renterio.investments.order_impl.ui.previeworder.OrderPreviewViewModel
import com.renterio.investments.pricealerts.data.entity.AssetTypeRaw
import com.renterio.investments.pricealerts.data.entity.PriceAlertsResponseRaw
import com.renterio.investments.pricealerts.domain.model.AssetType
import com.renterio.investments.pricealerts.domain.model.PriceAlert
import com.renterio.investments.stocks.telvania.ui.entity.ChurnReason
import com.renterio.subscription.data.remote.AvailablePlanTypeRaw
import fund.order.AlvoNiaService
import selbeto.OrderRepository
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf

/**
 * Each instance stands for exactly one body, so two instances with the same id behave identically
 * and the id alone decides what invoke does and returns.
 */
class SplashMapperFunction(
    @JvmField val `$id`: Int,
) : Function1<Any?, Any?> {
    /**
     * The suppression covers the generic casts to Definition<T> in branch 20, which erasure keeps
     * from being checked at runtime, so the type argument is not verified when the cast runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Ids 0 to 28 have their own branch, and any other id, negatives included, reaches else
        // and expects a ChurnReason. Most branches return Unit, while 1, 15, 18 and 21 to 27
        // return a value.
        when (`$id`) {
            0 -> {
                // constrainAs block: anchors the element to its parent
                val scope = p1 as O1.h_2
                // The parent is read once from the scope so its b, d and e members can each be
                // paired with the scope's own d, f and g members in the three calls below.
                val parent = scope.c
                O1.H_2.a_2.a(scope.d, parent.b, 0.0f, 6)
                O1.H_2.a_2.a(scope.f, parent.d, 0.0f, 6)
                O1.B_2.a_2.a(scope.g, parent.e, 0.0f, 6)
                return Unit
            }

            1 -> {
                // Lists are mapped element by element, so an empty promos or suggestions list
                // gives an empty list. A missing nps gives a null nps, and a missing tracker gives
                // null for both getStarted and openInvestmentAcc.
                val raw = p1 as SystemNotificationsRaw
                return SystemNotifications(
                    nps = raw.nps?.let { Nps(it.id, it.title, it.subtitle, it.maxScore, it.ctaText) },
                    promos = raw.promos.map { promo ->
                        val icon = PromoIcon.values().firstOrNull { kotlin.text.r_2.j(it.name, promo.icon) }
                            ?: PromoIcon.UNKNOWN
                        // Promo, GetStarted, QuasaRex and Suggestion are built
                        // positionally. Reordering their constructor parameters silently swaps
                        // same-typed fields here.
                        Promo(
                            promo.id,
                            ColorParser.parseColor(-1, promo.backgroundColor),
                            ColorParser.parseColor(-16777216, promo.textColor),
                            promo.deeplink,
                            icon,
                            promo.priority,
                            promo.body,
                            promo.title,
                        )
                    },
                    getStarted = raw.tracker?.getStarted?.let {
                        // Argument order here is completedSteps, progress, title, subtitle, while
                        // QuasaRex below takes title and subtitle first and completedSteps last,
                        // so each call must be checked against its own constructor.
                        GetStarted(it.completedSteps, it.progress, it.title, it.subtitle)
                    },
                    openInvestmentAcc = raw.tracker?.quasaRex?.let {
                        // The plan type goes through AvailablePlanTypeRaw.fromValue and then
                        // toAvailablePlanType, the same two-step conversion branch 24 uses for
                        // both of its plan types.
                        QuasaRex(
                            it.title,
                            it.subtitle,
                            AvailablePlanTypeRaw.fromValue(it.planType).toAvailablePlanType(),
                            it.progress,
                            it.completedSteps,
                        )
                    },
                    suggestions = raw.suggestions.map {
                        // Suggestion takes description first and title last, an order unlike
                        // Promo's, so these positions cannot be copied between the two calls.
                        Suggestion(it.description, it.iconUrl, it.deeplink, it.priority, it.id, it.title)
                    },
                )
            }

            2 -> {
                // Cast-only branches like this one return Unit once the argument is confirmed to
                // be an ItemView. Any other type throws ClassCastException, and a null fails the
                // cast.
                p1 as ItemView
                return Unit
            }

            3 -> {
                p1 as HomePrivacyAction
                return Unit
            }

            4 -> {
                // Branches 4, 11 and 19 share this body: the argument is cast and handed to
                // o1.z_2.a, and that call's result is discarded.
                o1.z_2.a(p1 as o1.B_2)
                return Unit
            }

            5 -> {
                // Only a boxed Int passes, and a Long or other Number fails because the cast
                // checks the exact class.
                p1 as Int
                return Unit
            }

            6 -> {
                // Branches 6 and 7 have the same cast-only body but remain separate ids, so
                // callers may hold either.
                p1 as EtfIntroAction
                return Unit
            }

            7 -> {
                p1 as EtfIntroAction
                return Unit
            }

            8 -> {
                // Branches 8, 9 and 10 all accept a LegalStuffEtfAction and return Unit.
                p1 as LegalStuffEtfAction
                return Unit
            }

            9 -> {
                p1 as LegalStuffEtfAction
                return Unit
            }

            10 -> {
                p1 as LegalStuffEtfAction
                return Unit
            }

            11 -> {
                o1.z_2.a(p1 as o1.B_2)
                return Unit
            }

            12 -> {
                p1 as LinkView
                return Unit
            }

            13 -> {
                p1 as Boolean
                return Unit
            }

            14 -> {
                p1 as EtfSuccessAction
                return Unit
            }

            15 -> {
                val view = p1 as AccountView
                // Unlike the cast-only branches, this one returns a field of its argument, the
                // account id of the given AccountView.
                return view.accountId
            }

            16 -> {
                p1 as String
                return Unit
            }

            17 -> {
                // The nullable cast lets null through, unlike the non-null casts elsewhere, so
                // this branch returns Unit for null or any PickerType.
                p1 as PickerType?
                return Unit
            }

            18 -> {
                val option = p1 as FrequencyOption
                // Returns the option's frequency field rather than the option itself.
                return option.frequency
            }

            19 -> {
                o1.z_2.a(p1 as o1.B_2)
                return Unit
            }

            20 -> {
                // Koin's factory creates a new instance on every resolution instead of caching
                // one. Each of the nine types below gets its own DiDefinition id, from 10 to 18.
                val module = p1 as Module
                // investment order module definitions
                module.factory(definition = DiDefinition(10) as Definition<AlvoNiaService>)
                module.factory(definition = DiDefinition(11) as Definition<OrderRepository>)
                module.factory(definition = DiDefinition(12) as Definition<ConfirmOrderUseCase>)
                module.factory(definition = DiDefinition(13) as Definition<OrderPreviewUseCase>)
                module.factory(definition = DiDefinition(14) as Definition<OrderConditionsUseCase>)
                module.factory(definition = DiDefinition(15) as Definition<DefineOrderViewModel>)
                module.factory(definition = DiDefinition(16) as Definition<ConfirmOrderViewModel>)
                module.factory(definition = DiDefinition(17) as Definition<OrderPreviewViewModel>)
                module.factory(definition = DiDefinition(18) as Definition<NavigationTarget>)
                // factoryOf builds these three from constructor references, resolving each
                // constructor parameter from the container, so their dependencies must be
                // registered in a loaded module.
                module.factoryOf(::SubmitAnalyticsDeps)
                module.factoryOf(::OrderPreviewAnalytics)
                module.factoryOf(::PreviewAnalyticsDeps)
                return Unit
            }

            21 -> {
                // Reads the order under data and takes estimatedAt and totalCost. Branch 22 fills
                // the same ConfirmOrderResponse from a differently nested ETF response.
                val value = p1 as ConfirmOrderResponseRaw
                return ConfirmOrderResponse(
                    orderId = value.data.order.id,
                    estimatedAt = value.data.order.estimatedAt,
                    amount = value.data.order.totalCost.toAmount(),
                    instantDeposit = value.data.instantDepositData?.let {
                        // instantDeposit stays null when the response has no instant-deposit data;
                        // otherwise its three fields are copied across.
                        InstantDepositData(
                            paymentId = it.paymentId,
                            resourceToken = it.resourceToken,
                            reference = it.reference
                        )
                    }
                )
            }

            22 -> {
                // Here the order sits at the top level, the date comes from settlementEstimate and
                // the amount from amount.
                val value = p1 as ConfirmEtfOrderResponseRaw
                return ConfirmOrderResponse(
                    orderId = value.order.id,
                    estimatedAt = value.order.settlementEstimate,
                    amount = value.order.amount.toAmount(),
                    instantDeposit = value.instantDepositData?.let {
                        InstantDepositData(
                            paymentId = it.paymentId,
                            resourceToken = it.resourceToken,
                            reference = it.reference
                        )
                    }
                )
            }

            23 -> {
                // Account order from the response is kept. The remaining OrderConditions arguments
                // are positional: price per unit, then product quantity, id, name, logo URL and
                // available quantity.
                val data = (p1 as OrderConditionsResponseRaw).data
                return OrderConditions(
                    data.accounts.map { account ->
                        Account(
                            accountId = account.accountId,
                            accountType = when (account.accountType) {
                                // This when is an expression covering both AccountTypeRaw values
                                // with no else, so adding a raw value stops compilation until it
                                // is mapped here and in the logo below.
                                AccountTypeRaw.POCKET -> AccountType.POCKET
                                AccountTypeRaw.INSTITUTION -> AccountType.INSTITUTION
                            },
                            name = account.displayName,
                            availableBalance = account.availableBalance.toAmount(),
                            logo = when (account.accountType) {
                                // Pocket accounts get an emoji with a color and institutions a
                                // logo link. A null emoji, color or logoUrl becomes an empty
                                // string, so Logo never receives null.
                                AccountTypeRaw.POCKET -> Logo.Emoji(
                                    emoji = account.emoji.orEmpty(),
                                    color = account.color.orEmpty()
                                )

                                AccountTypeRaw.INSTITUTION -> Logo.Link(
                                    link = account.logoUrl.orEmpty()
                                )
                            }
                        )
                    },
                    data.pricePerUnit.toAmount(),
                    data.product.quantity,
                    data.product.id,
                    data.product.name,
                    data.product.logoUrl,
                    data.product.availableQuantity,
                )
            }

            24 -> {
                val value = p1 as EtfOrderPreviewResponseRaw
                val freeTradesRaw = value.freeTrades
                // Plan types are converted separately for free trades and for the upsell option,
                // since the response carries one for each.
                val freeTradesPlan = AvailablePlanTypeRaw.fromValue(freeTradesRaw.planType).toAvailablePlanType()
                // FreeTrades takes remaining before total, so 3 remaining of 5 becomes
                // FreeTrades(3, 5, plan).
                val freeTrades = FreeTrades(freeTradesRaw.remaining, freeTradesRaw.total, freeTradesPlan)
                val upsellRaw = value.upsellOption
                val upsellOption = UpsellOption(
                    upsellRaw.tradesCount,
                    AvailablePlanTypeRaw.fromValue(upsellRaw.planType).toAvailablePlanType(),
                    upsellRaw.isRecommended,
                )
                // The trade fee is bundled with the free-trade and upsell data, separate from the
                // per-order fee passed to OrderPreview below.
                val freeTradesInfo = FreeTradesInfo(freeTrades, upsellOption, value.tradeFee.toAmount())
                val orderInfo = value.orderInfo
                // Positional order is quantity, price, fee, total. The total is taken from the
                // response as is and is not summed here from price and fee.
                return OrderPreview(
                    freeTradesInfo,
                    orderInfo.quantity,
                    orderInfo.price.toAmount(),
                    orderInfo.fee.toAmount(),
                    orderInfo.total.toAmount(),
                )
            }

            25 -> {
                val response = p1 as PriceAlertsResponseRaw
                // The index is the position in the raw list, counted before filtering, so skipped
                // alerts leave gaps: raw types STOCK, other, CRYPTO give two alerts with
                // referenceId 0 and 2.
                return response.data.alerts.mapIndexedNotNull { index, raw ->
                    val type = when (raw.asset.type) {
                        AssetTypeRaw.STOCK -> AssetType.STOCK
                        AssetTypeRaw.CRYPTO -> AssetType.CRYPTO
                        else -> return@mapIndexedNotNull null // skip unsupported asset types
                    }

                    PriceAlert(
                        id = raw.id,
                        referenceId = index,
                        symbol = raw.asset.symbol,
                        assetCurrentPrice = raw.asset.latestPrice.toAmount(),
                        assetType = type,
                        alertTargetPrice = raw.alertPrice.toAmount(),
                        relativePercentage = raw.relativePercentage,
                        logo = raw.asset.logo
                    )
                }
            }

            26 -> {
                // Negates the argument, so 5 gives -5 and -5 gives 5, while Int.MIN_VALUE
                // overflows and comes back unchanged. Branch 27 has the same body.
                return -(p1 as Int)
            }

            27 -> {
                return -(p1 as Int)
            }

            28 -> {
                p1 as String
                return Unit
            }

            else -> {
                // Every id outside 0 to 28 ends here, so an unexpected id with a non-ChurnReason
                // argument fails the cast instead of passing silently.
                p1 as ChurnReason
                return Unit
            }
        }
    }
}
