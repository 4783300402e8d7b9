/*
 * Turns raw remote responses for compliance and crypto features into domain models, and also runs
 * several small callbacks, all behind one function object whose branch is picked by an integer
 * kind. A caller builds a RawToDomainMapper with a fixed kind and then calls it with an input
 * whose runtime type must match that kind. Each branch casts the input and returns a mapped model,
 * a list, a flag, a string resource key or Unit. Kind 22 builds the crypto dependency module and
 * creates a kind-23 mapper for the repository interface binding, so those two branches work as a
 * pair. Calls share no state beyond the kind fixed at construction.
 */
package com.renterio.compliance.data

import androidx.navigation.NavOptionsBuilder
import com.renterio.app.DiDefinition
import com.renterio.compliance.data.remote.raw.address.ProofOfAddressRequirementsRaw
import com.renterio.compliance.data.remote.raw.documentRequest.DocumentRequestFulfillResponseRaw
import com.renterio.compliance.data.remote.raw.documentRequest.DocumentRequestStatusResponseRaw
import com.renterio.compliance.data.remote.raw.overview.RiskReviewResponseRaw
import com.renterio.compliance.data.remote.raw.tile.HomeRiskReviewTileResponseRaw
import com.renterio.compliance.domain.models.KYCChecks
import com.renterio.compliance.domain.models.KYCError
import com.renterio.compliance.domain.models.address.DocumentTypeVariant
import com.renterio.compliance.domain.models.address.ProofOfAddressRequirements
import com.renterio.compliance.domain.models.bankStatementRequest.BankStatementRequestStatusResponse
import com.renterio.compliance.domain.models.bankStatementRequest.DocumentRequest
import com.renterio.compliance.domain.models.overview.DocumentType
import com.renterio.compliance.domain.models.tile.RiskReviewState
import com.renterio.compliance.domain.models.tile.Urgency
import com.renterio.compliance.ui.bankStatementRequest.request.RequestAction
import com.renterio.compliance.ui.overview.landing.TaskInteraction
import com.renterio.config.entities.ConfigRaw
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.crypto.domain.models.AssetAmount
import com.renterio.crypto.domain.models.CoinInvestment
import com.renterio.crypto.domain.models.CryptoCoin
import com.renterio.crypto.domain.models.CryptoOrder
import com.renterio.crypto.domain.models.CryptoOrderCommission
import com.renterio.crypto.domain.models.CryptoOrderDetails
import com.renterio.crypto.domain.models.CryptoPortfolioOverview
import com.renterio.crypto.domain.models.CryptoPortfolioStats
import com.renterio.crypto_impl.data.CryptoRepositoryImpl
import com.renterio.crypto_impl.data.`DataModuleKt$dataModule$lambda$3$$inlined$factoryOf$1`
import com.renterio.crypto_impl.data.`DataModuleKt$dataModule$lambda$3$$inlined$factoryOf$default$1`
import com.renterio.crypto_impl.data.remote.CryptoRemoteApi
import com.renterio.crypto_impl.data.remote.CryptoRemoteDataSource
import com.renterio.crypto_impl.data.remote.raw.collection.CryptoCollectionResponseRaw
import com.renterio.crypto_impl.data.remote.raw.instrument.CryptoCoinPortfolioResponseRaw
import com.renterio.crypto_impl.data.remote.raw.order.activity.CryptoOrdersRaw
import com.renterio.crypto_impl.data.remote.raw.order.details.CryptoOrderDetailsRaw
import com.renterio.crypto_impl.data.remote.raw.portfolio.CryptoPortfolioPerformanceResponseRaw
import com.renterio.crypto_impl.data.remote.raw.portfolio.CryptoPortfolioResponseRaw
import com.renterio.upload_file.ui.FileFlowType
import com.renterio.utilities.Currencies
import crypto.CryptoRepository
import definition.BeanDefinition
import definition.BeanDefinitionBinding
import definition.DefinitionKind
import java.math.BigDecimal
import kotlin.reflect.KClass
import logging.Logger2 as Logger
import mapping.toRiskReviewStatus
import mapping.toState
import modules.LazyValue
import app.ui.attrs.NavIds
import options.ScopeBindingHelper
import order.toOrderType
import resources.StringResourceId
import scope.CoreQualifiers
import unnamed.HashCombiner

/**
 * The kind is read on every call and never changes, so one instance always runs the same branch.
 * Any value outside 0 to 28, negatives included, falls into the order-list branch at the end.
 */
class RawToDomainMapper(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Each branch starts with a cast, so an input of the wrong type throws ClassCastException
     * instead of returning null. The list casts check only that the value is a List, so a wrong
     * element type fails later, when an element's check is read.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            // The input is only type-checked, and the branch returns Unit whatever the response
            // contains.
            input as DocumentRequestFulfillResponseRaw
            Either.Right(Unit)
            Unit
        }
        1 -> {
            val raw = input as DocumentRequestStatusResponseRaw
            BankStatementRequestStatusResponse(
                documentRequest = raw.documentRequest?.let {
                    DocumentRequest(
                        id = it.id,
                        documentType = it.documentType,
                    )
                },
            )
        }
        2 -> {
            val raw = input as ProofOfAddressRequirementsRaw
            ProofOfAddressRequirements(
                documentTypeVariants = raw.documentTypeVariants.map {
                    DocumentTypeVariant(
                        type = it.documentTypeVariant,
                        title = it.title,
                        subtitle = it.subtitle,
                    )
                },
            )
        }
        3 -> {
            val raw = input as RiskReviewResponseRaw
            // The status conversion is delegated to the imported toRiskReviewStatus extension.
            val status = raw.toRiskReviewStatus()
            status.copy(
                tasks = status.tasks,
            )
        }
        4 -> {
            val raw = input as HomeRiskReviewTileResponseRaw
            // With no tile in the response the branch returns null, so callers must treat a null
            // result as nothing to show.
            raw.tile?.let { tile ->
                RiskReviewState(
                    level = when (tile.level) {
                        RiskReviewTaskRaw.Level.INFORMATION -> Urgency.INFORMATIONAL
                        RiskReviewTaskRaw.Level.WARNING -> Urgency.WARNING
                        RiskReviewTaskRaw.Level.CRITICAL -> Urgency.CRITICAL
                    },
                    title = tile.content.title,
                    supportText = tile.content.subtitle,
                    state = tile.state.toState(),
                )
            }
        }

        5 -> {
            // As with the other Unit branches, the cast is the only work, so a wrong input type is
            // the only way this kind can fail.
            input as RequestAction
            Unit
        }

        6 -> {
            val errors = input as List<KYCError>
            // Any non-document error, such as a facial one, selects the document-and-video
            // question. A list made only of document errors, or an empty list, selects the
            // document-only question. For example, [DOCUMENT, FACIAL] gives the first key and
            // [DOCUMENT] gives the second.
            val content = if (errors.any { it.check != KYCChecks.DOCUMENT }) {
                StringResourceId.kycWhyWerentMyDocumentAndVideoAcceptedKey
            } else {
                StringResourceId.kycWhyWasntMyDocumentAcceptedKey
            }

            content
        }

        7 -> {
            val errors = input as List<KYCError>
            // The result is true only when at least one document error and at least one facial
            // error are present. Both [DOCUMENT, DOCUMENT] and an empty list give false.
            val hasDocumentCheckError = errors.any { it.check == KYCChecks.DOCUMENT }
            val hasFacialCheckError = errors.any { it.check == KYCChecks.FACIAL }

            hasDocumentCheckError && hasFacialCheckError
        }

        8 -> {
            val errors = input as List<KYCError>
            // Order is kept and duplicates stay in the result. With no document errors the result
            // is an empty list, never null.
            errors.filter { it.check == KYCChecks.DOCUMENT }
        }

        9 -> {
            val errors = input as List<KYCError>
            // This is the facial counterpart of kind 8, with the same ordering and empty-list
            // behaviour.
            errors.filter { it.check == KYCChecks.FACIAL }
        }
        10 -> {
            // Kinds 10 to 18 only check that the input has the expected type and return Unit.
            input as TaskInteraction
            Unit
        }

        11 -> {
            input as TaskInteraction
            Unit
        }

        12 -> {
            input as TaskInteraction
            Unit
        }
        13 -> {
            input as String
            Unit
        }
        14 -> {
            input as String
            Unit
        }
        15 -> {
            input as DocumentType
            Unit
        }

        16 -> {
            input as DocumentType
            Unit
        }

        17 -> {
            input as FileFlowType
            Unit
        }

        18 -> {
            input as DocumentTypeVariant
            Unit
        }

        19 -> {
            val navOptsBuilder = input as NavOptionsBuilder
            // Adds a pop back to the main graph to the options being built. The Unit returned by
            // popUpTo is the branch result.
            navOptsBuilder.popUpTo(NavIds.nav_graph_main)
        }

        20 -> {
            val raw = input as ConfigRaw
            raw.toConfig()
        }

        21 -> {
            val failure = input as Failure
            // Only the failure's message is logged. The branch returns Unit, so the failure goes
            // no further from here.
            Logger.log(failure.failureMessage)
            Unit
        }

        22 -> {
            // Registers the crypto API, remote data source and repository as factories in the module
            val dataModule = input as LazyValue
            // All three definitions below share the root qualifier, the Factory kind and an empty
            // secondary-type list.
            val apiDefinition = DiDefinition(6)
            val qualifier = CoreQualifiers.rootQualifier
            val factoryKind = DefinitionKind.Factory
            val noSecondaryTypes = emptyList<KClass<*>>()
            // Each definition is first registered with the module, and the resulting factory is
            // then wrapped in a BeanDefinitionBinding tied to the same module. The API, the data
            // source and the repository are added in that order.
            val apiFactory = HashCombiner.register(
                BeanDefinition(qualifier, CryptoRemoteApi::class, null, apiDefinition, factoryKind, noSecondaryTypes),
                dataModule,
            )
            BeanDefinitionBinding(dataModule, apiFactory)
            val dataSourceDefinition = `DataModuleKt$dataModule$lambda$3$$inlined$factoryOf$default$1`()
            val dataSourceFactory = HashCombiner.register(
                BeanDefinition(qualifier, CryptoRemoteDataSource::class, null, dataSourceDefinition, factoryKind, noSecondaryTypes),
                dataModule,
            )
            BeanDefinitionBinding(dataModule, dataSourceFactory)
            // This mapper is handed to ScopeBindingHelper.configure together with the repository
            // binding. Its kind-23 branch appends CryptoRepository to a definition's secondary
            // types.
            val bindRepository = RawToDomainMapper(23)
            val repositoryDefinition = `DataModuleKt$dataModule$lambda$3$$inlined$factoryOf$1`()
            val repositoryFactory = HashCombiner.register(
                BeanDefinition(qualifier, CryptoRepositoryImpl::class, null, repositoryDefinition, factoryKind, noSecondaryTypes),
                dataModule,
            )
            ScopeBindingHelper.configure(BeanDefinitionBinding(dataModule, repositoryFactory), bindRepository)
            Unit
        }

        23 -> {
            // Also exposes the definition under the repository interface
            val def = input as BeanDefinition<*>
            // The list is replaced by a new one with the interface appended. Earlier entries are
            // kept, and an interface that is already present is not removed before appending.
            def.secondaryTypes = def.secondaryTypes + CryptoRepository::class
            Unit
        }

        24 -> {
            val raw = input as CryptoPortfolioPerformanceResponseRaw
            // One performance entry is produced per raw item, in the same order, by
            // toCryptoPerformance.
            raw.data.map { it.toCryptoPerformance() }
        }

        25 -> {
            val raw = input as CryptoCollectionResponseRaw
            // A null at any level, or an empty collection, gives an empty list, so the result is
            // never null.
            raw.data?.collection?.data?.takeIf { it.isNotEmpty() }?.map { it.toCryptoCoin() }
                ?: emptyList()
        }

        26 -> {
            val raw = input as CryptoCoinPortfolioResponseRaw
            // Missing data, or a user who is not a past investor, gives CoinInvestment.None.
            raw.data?.takeIf { it.isPastInvestor }?.let {
                // compareTo is used instead of equals so that zero written with any scale, such as
                // 0.00, counts as zero and gives Inactive. A past investor with a nonzero amount
                // becomes Active.
                if (it.unitsOwned?.toBigDecimal()?.compareTo(BigDecimal.ZERO) == 0) {
                    CoinInvestment.Inactive
                } else {
                    CoinInvestment.Active(
                        currentValue = it.currentValue!!.toAmount(),
                        investedTotal = it.totalInvested!!.toAmount(),
                        quantity = it.unitsOwned!!,
                        averageBuyPrice = it.avgBuyPrice!!.toAmount(),
                        investingSince = it.investorSince!!,
                        change = it.earnings!!.run {
                            // The earnings currency id selects the Currencies entry in which the
                            // change is expressed.
                            change.toFluctuation(
                                Currencies.fromId(currency)
                            )
                        }
                    )
                }
            } ?: CoinInvestment.None
        }

        27 -> {
            val raw = input as CryptoPortfolioResponseRaw
            // A missing data block yields Empty rather than Data with no investments.
            raw.data?.let {
                CryptoPortfolioOverview.Data(
                    investments = it.investments.map { raw ->
                        CryptoCoin(
                            name = raw.details.name,
                            shortSymbol = raw.details.symbol,
                            iconUrl = raw.details.logo,
                            currentValue = raw.currentValue.toAmount(),
                            priceChange = raw.earnings.run {
                                // Each coin's price change uses that coin's own earnings currency,
                                // not a portfolio-wide one.
                                change.toFluctuation(Currencies.fromId(currency))
                            },
                            assetAmount = AssetAmount(
                                amount = raw.units.amount,
                                currency = raw.units.currency
                            )
                        )
                    },
                    stats = it.stats.run {
                        // The portfolio's lifetimeInvested becomes investedTotal, while current
                        // value, earnings and investor-since keep their meaning.
                        CryptoPortfolioStats(
                            currentValue = currentValue.toAmount(),
                            investedTotal = lifetimeInvested.toAmount(),
                            earnings = earnings.run {
                                change.toFluctuation(Currencies.fromId(currency))
                            },
                            investingSince = investorSince,
                        )
                    }
                )
            } ?: CryptoPortfolioOverview.Empty
        }

        28 -> {
            val raw = input as CryptoOrderDetailsRaw
            // Every field maps straight across with no null fallback. Amounts go through toAmount,
            // and the status and order type go through their converters.
            CryptoOrderDetails(
                createdAt = raw.createdAt,
                status = raw.status.toCryptoOrderStatus(),
                amountBeforeFees = raw.amountBeforeFees.toAmount(),
                amountAfterFees = raw.amountAfterFees.toAmount(),
                assetAmount = AssetAmount(
                    amount = raw.assetAmount.amount,
                    currency = raw.assetAmount.currency
                ),
                paymentMethod = raw.paymentMethod,
                commission = CryptoOrderCommission(
                    amount = raw.commission.amount.toAmount(),
                    percentage = raw.commission.percentage
                ),
                orderType = raw.orderType.toOrderType(),
                symbolName = raw.symbol.name,
                symbolLogo = raw.symbol.logo,
                orderId = raw.orderId,
                rate = raw.rate.toAmount(),
            )
        }

        else -> {
            // Null data gives an empty list. Each order's amount is the before-fees value, while
            // the details mapping in kind 28 also carries the after-fees amount.
            val raw = input as CryptoOrdersRaw
            val data = raw.data
            if (data != null) {
                data.map {
                    CryptoOrder(
                        orderId = it.orderId,
                        currencySymbol = it.symbol.code,
                        status = it.status.toCryptoOrderStatus(),
                        orderType = it.orderType.toOrderType(),
                        amount = it.amountBeforeFees.toAmount(),
                        currencyName = it.symbol.name,
                        assetAmount = AssetAmount(
                            amount = it.assetAmount.amount,
                            currency = it.assetAmount.currency,
                        ),
                        createdAt = it.createdAt
                    )
                }
            } else emptyList()
        }
    }
}
