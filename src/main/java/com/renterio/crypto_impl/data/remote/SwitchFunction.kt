/*
 * Implements one single-argument function whose behaviour is chosen by the integer kind fixed at
 * construction, so one class can serve as many different lambdas. Several kinds cast the argument
 * to a raw response type and map it into a domain model, and they return null when the response's
 * data block is absent. Kinds 6 and 8 build Koin bean definitions for the splash feature and
 * register them against a LazyValue. Kind 6 creates a SwitchFunction(7) and passes it on, so those
 * two kinds work as a pair. Most other kinds only check the argument's type and return Unit; every
 * kind except 14 casts with `as`, so an argument of the wrong type throws.
 */
package com.renterio.crypto_impl.data.remote

import scope.CoreQualifiers
import logging.Logger
import com.renterio.app.DiDefinition
import com.renterio.crypto.domain.models.AssetAmount
import com.renterio.crypto.domain.models.CryptoOrderCommission
import com.renterio.crypto.domain.models.CryptoOrderConfirmation
import com.renterio.crypto.domain.models.CryptoOrderPreview
import com.renterio.crypto_impl.data.remote.raw.instrument.CryptoCoinResponseRaw
import com.renterio.crypto_impl.data.remote.raw.order.confirmation.CryptoOrderConfirmationResponseRaw
import com.renterio.crypto_impl.data.remote.raw.order.preview.CryptoOrderPreviewResponseRaw
import com.renterio.featureSplash.data.DataModuleLambda3InlinedFactoryOf1
import com.renterio.featureSplash.data.DataModuleLambda3InlinedFactoryOfDefault1
import com.renterio.featureSplash.data.FeatureSplashRepositoryImpl
import com.renterio.featureSplash.ui.FeatureSplashViewModel
import com.renterio.feedback_forms.data.remote.raw.FeedbackFormRaw
import com.renterio.feedback_forms_api.domain.models.FeedbackForm
import com.renterio.feedback_forms_api.domain.models.FeedbackFormType
import com.renterio.fundingsource.domain.models.Mandate
import com.renterio.fundingsource.domain.models.MandateStatus
import com.renterio.fundingsource.domain.models.MandateType
import com.renterio.fundingsource_impl.data.remote.raw.FundingSourceRaw
import com.renterio.fundingsource_impl.data.remote.raw.MandateStatusRaw
import com.renterio.fundingsource_impl.data.remote.raw.MandateTypeRaw
import com.renterio.funds.data.raw.InvestedProductRaw
import com.renterio.funds.domain.models.InvestedProduct
import com.renterio.funds.onboarding.ui.completed.CompletedEvent
import com.renterio.funds.onboarding.ui.explainer.BriteRenExplainerEvent
import com.renterio.getstarted.data.remote.response.GetStartedProgressTrackerRaw
import com.renterio.getstarted.data.remote.response.GetStartedStepRaw
import com.renterio.getstarted.domain.model.GetStartedProgressTracker
import com.renterio.getstarted.domain.model.GetStartedStep
import com.renterio.getstarted.domain.model.SplashContent
import com.renterio.getstarted.domain.model.Step
import com.renterio.investments_api.models.InvestmentAsset
import org.koin.core.definition.BeanDefinition
import definition.BeanDefinitionBinding
import definition.DefinitionKind
import unnamed.HashCombiner
import binding.ScopeBindingHelper
import parsing.AmountParser
import repository.FeatureSplashRepository
import modules.LazyValue
import splash.SplashApi
import splash.SplashRequest
import java.time.LocalDate
import java.time.format.DateTimeParseException
import java.util.Currency

// Shared lambda implementation; `kind` selects which mapping or module setup runs.
class SwitchFunction (val kind : Int): Function1 <Any?, Any?> {

    /**
     * The result type depends on kind: a domain object or null for the mapping kinds, Unit for the
     * registration and type-check kinds, and an Int for 11 and 12. Callers must cast the returned
     * Any? to whatever their kind yields.
     */
    override fun invoke(p1: Any?): Any? {
        // kind never changes after construction, so a given instance takes the same branch on
        // every call.
        when(kind) {
            0-> {
                // A null data or null cryptocoin short-circuits to null through the safe calls, so
                // toCryptoCoin runs only on a coin that is present.
                val it = (p1 as CryptoCoinResponseRaw)
                return it.data?.cryptocoin?.toCryptoCoin()
            }
            1-> {
                val it = (p1 as CryptoOrderPreviewResponseRaw)
                // A missing data block yields null. Once data is present, every field is copied
                // without null checks, so a preview is either built in full or not at all. The
                // commission percentage is kept as received, while its amount goes through
                // toAmount like the other money fields.
                return it.data?.let { dataRaw ->
                    CryptoOrderPreview(
                        orderId = dataRaw.orderId,
                        amountBeforeFees = dataRaw.amountBeforeFees.toAmount(),
                        assetAmount = AssetAmount(
                            dataRaw.assetAmount.amount,
                            dataRaw.assetAmount.currency
                        ),
                        rate = dataRaw.rate.toAmount(),
                        expiresAt = dataRaw.expiresAt,
                        commission = CryptoOrderCommission(
                            amount = dataRaw.commission.amount.toAmount(),
                            percentage = dataRaw.commission.percentage
                        ),
                        amountAfterFees = dataRaw.amountAfterFees.toAmount()
                    )
                }
            }
            2-> {
                val it = (p1 as CryptoOrderConfirmationResponseRaw)
                return it.data?.let { dataRaw ->
                    CryptoOrderConfirmation(
                        fiatAmount = dataRaw.fiatAmount.toAmount(),
                        completionEstimate = dataRaw.completionEstimate?.let {
                            // Only the completion estimate is optional and parsed here.
                            // LocalDate.parse expects ISO yyyy-MM-dd text and throws
                            // DateTimeParseException for any other format.
                            try {
                                LocalDate.parse(it)
                            } catch (e: DateTimeParseException) {
                                // The parse failure is logged and turned into null, so one
                                // malformed estimate leaves the rest of the confirmation intact
                                // instead of failing the whole mapping.
                                Logger.d(e)
                                null
                            }
                        },
                        assetAmount =  AssetAmount(
                            dataRaw.assetAmount.amount,
                            dataRaw.assetAmount.currency
                        )
                    )
                }
            }
            // Kinds 3, 4 and 5 accept an InvestmentAsset and return Unit. The cast is their only
            // effect, and it throws for any other argument, null included.
            3-> {
                p1 as InvestmentAsset
                return Unit
            }
            4-> {
                p1 as InvestmentAsset; return Unit }
            5->{ p1 as InvestmentAsset; return Unit }
            6-> {
                // Registers the splash data module factories
                val dispatchReceivers = p1 as LazyValue
                // The SplashApi definition gets its factory from DiDefinition(7), while the other
                // two definitions below use the feature-splash factory classes directly.
                val `def` = DiDefinition(7)

                // Each definition here uses the default scope qualifier, no named qualifier, the
                // Factory kind and no secondary types, so each lookup builds a fresh instance of
                // the primary type.
                val definition = BeanDefinition(
                    CoreQualifiers.default,
                    SplashApi::class,
                    null,
                    `def`,
                    DefinitionKind.Factory,
                    emptyList()
                )

                // Each definition is passed with the same LazyValue to
                // HashCombiner.registerDefinition. The returned value is then wrapped together
                // with that LazyValue in a BeanDefinitionBinding, and the three registrations
                // repeat these two steps in the same order.
                val wrapped = HashCombiner.registerDefinition(definition, dispatchReceivers)
                BeanDefinitionBinding(dispatchReceivers, wrapped)

                val definition2 = BeanDefinition(
                    CoreQualifiers.default,
                    SplashRequest::class,
                    null,
                    DataModuleLambda3InlinedFactoryOfDefault1(),
                    DefinitionKind.Factory,
                    emptyList()
                )

                val wrapped2 = HashCombiner.registerDefinition(definition2, dispatchReceivers)
                BeanDefinitionBinding(dispatchReceivers, wrapped2)

                val definition3 = BeanDefinition(
                    CoreQualifiers.default,
                    FeatureSplashRepositoryImpl::class,
                    null,
                    DataModuleLambda3InlinedFactoryOf1(),
                    DefinitionKind.Factory,
                    emptyList()
                )

                // Only the repository binding is kept in a variable, because it is the one whose
                // options are set afterwards.
                val wrapped3 = HashCombiner.registerDefinition(definition3, dispatchReceivers)
                val bindedWrapped3 = BeanDefinitionBinding(dispatchReceivers, wrapped3)

                // applyOptions receives SwitchFunction(7), which runs kind 7 on the repository
                // definition and adds FeatureSplashRepository as a secondary type. This lets
                // lookups by the interface resolve to the Impl definition.
                ScopeBindingHelper.applyOptions(bindedWrapped3, SwitchFunction(7))
                return Unit
            }
            7->{
                // Binds the repository implementation to its interface
                val it = (p1 as BeanDefinition<*>)
                // The plus operator builds a new list with the interface appended after any types
                // already present. Running this twice on the same definition would list the
                // interface twice.
                it.secondaryTypes = it.secondaryTypes + FeatureSplashRepository::class
                return Unit
            }
            8-> {
                // Kind 8 registers only FeatureSplashViewModel, again as a default-scope Factory.
                // It uses DiDefinition(8) as the factory and the same register-then-bind steps as
                // kind 6.
                val dispatchReceivers = p1 as LazyValue
                val definition = DiDefinition(8)

                val definition2 = BeanDefinition(
                    CoreQualifiers.default,
                    FeatureSplashViewModel::class,
                    null,
                    definition,
                    DefinitionKind.Factory,
                    emptyList()
                )

                val wrapped2 = HashCombiner.registerDefinition(definition2, dispatchReceivers)
                BeanDefinitionBinding(dispatchReceivers, wrapped2)
                return Unit
            }
            9 -> {
                // A FeedbackFormRaw with no feedback maps to null. Otherwise a missing id or title
                // becomes an empty string and a missing type becomes FeedbackFormType.UNKNOWN. For
                // example, feedback carrying only a title gives id "" and type UNKNOWN.
                val it = (p1 as FeedbackFormRaw).feedback
                return it?.let {
                    FeedbackForm(
                        id = it.id.orEmpty(),
                        title = it.title.orEmpty(),
                        type = it.type?.let { feedbackFormTypeRaw ->
                            feedbackFormTypeRaw.toFeedbackFormType()
                        } ?: FeedbackFormType.UNKNOWN
                    )
                }
            }
            // Kinds 10, 13, 21, 24 and 27 accept a String and return Unit, with the cast as their
            // only effect.
            10-> {
                p1 as String
                return Unit
            }
            // Kind 11 negates the Int, so 5 gives -5 and -3 gives 3. Int.MIN_VALUE overflows and
            // comes back unchanged.
            11->{ return -(p1 as Int) }
            // Kind 12 returns the Int unchanged after the cast. Kind 14, by contrast, passes
            // through any value, null included.
            12-> {
                return p1 as Int
            }
            13->{p1 as String
                return Unit}
            14->{ return p1 }
            15-> {
                val it = (p1 as FundingSourceRaw)
                // Every institution-derived field falls back when the institution is missing:
                // name, logo and primaryColor become "", and faster payments and open banking
                // (taken from vrpSupported) become false. availableFunds stays null rather than
                // defaulting, and null mandates become an empty list. Currency.getInstance throws
                // for a code it does not recognise, which fails the whole mapping.
                return com.renterio.fundingsource.domain.models.FundingSource(
                    name = it.institution?.displayName ?: "",
                    logo = it.institution?.logo?.let { AmountParser.resolveLogo(it) } ?: "",
                    fasterPaymentsSupported = it.institution?.fasterPaymentsSupported ?: false,
                    availableFunds = it.availableFunds?.toAmount(),
                    primaryColor = it.institution?.primaryColor.orEmpty(),
                    manualAccount = it.isManual,
                    verification = com.renterio.fundingsource.domain.models.Verification(
                        verificationRequired = it.verificationRequired ?: false,
                        verified = it.isVerified ?: false
                    ),
                    currency = Currency.getInstance(it.currency),
                    openBankingEnabled = it.institution?.vrpSupported ?: false,
                    mandates = (it.mandates ?: emptyList()).map {
                        // Each raw mandate maps to exactly one Mandate. Both when expressions
                        // cover the raw enums with no else branch, so adding a value to
                        // MandateTypeRaw or MandateStatusRaw stops this code compiling until the
                        // new value is mapped.
                        Mandate(
                            type = when (it.type) {
                                MandateTypeRaw.DIRECT_DEBIT -> MandateType.DIRECT_DEBIT
                                MandateTypeRaw.VRP -> MandateType.VRP
                            },
                            id = it.id,
                            status = when (it.status) {
                                MandateStatusRaw.ACTIVE -> MandateStatus.ACTIVE
                                MandateStatusRaw.AUTHORIZED -> MandateStatus.AUTHORIZED
                                MandateStatusRaw.CANCELLED -> MandateStatus.CANCELLED
                                MandateStatusRaw.FAILED -> MandateStatus.FAILED
                                MandateStatusRaw.PENDING -> MandateStatus.PENDING
                                MandateStatusRaw.PENDING_SUBMISSION -> MandateStatus.PENDING_SUBMISSION
                                MandateStatusRaw.REVOKED -> MandateStatus.REVOKED
                                MandateStatusRaw.SUBMITTED -> MandateStatus.SUBMITTED
                            }
                        )
                    },
                    accountNumber = it.accountNumber
                )
            }
            // A missing product or id becomes an empty string, so InvestedProduct never receives
            // null.
            16-> {
                val it = (p1 as InvestedProductRaw)
                return InvestedProduct(
                    product = it.product ?: "",
                    id = it.id ?: ""
                )
            }
            // Kinds 17 and 18 accept a CompletedEvent and a BriteRenExplainerEvent respectively,
            // and return Unit after the cast.
            17-> {
                p1 as CompletedEvent
                return Unit
            }
            18-> {
                p1 as BriteRenExplainerEvent
                return Unit
            }
            19-> {
                // Each raw content entry becomes one SplashContent, in list order, with the
                // header's asset URL and type lifted into flat fields. The order field is copied,
                // not used for sorting.
                val it = (p1 as GetStartedStepRaw)
                return GetStartedStep(
                    content = it.content.map {
                        SplashContent(
                            order = it.order,
                            assetUrl = it.header.assetUrl,
                            assetType = it.header.assetType,
                            title = it.title,
                            subtitle = it.subtitle,
                            cta = it.cta,
                            deeplink = it.deeplink
                        )
                    }
                )
            }
            20-> {
                // Step counts are copied from the header as given, not computed from nextSteps or
                // their completed flags. Each raw step's name becomes the Step type.
                val it = (p1 as GetStartedProgressTrackerRaw)
                return GetStartedProgressTracker(
                    title = it.header.title,
                    stepsCompleted = it.header.stepsCompleted,
                    subtitle = it.header.subtitle,
                    totalSteps = it.header.totalSteps,
                    contentTitle = it.content.title,
                    steps = it.content.nextSteps.map {
                        Step(
                            order = it.order,
                            title = it.title,
                            subtitle = it.subtitle,
                            type = it.name,
                            isCompleted = it.completed,
                            redirectUrl = it.redirectUrl
                        )
                    }
                )
            }
            21-> {
                p1 as String; return Unit
            }
            // Kinds 22, 23, 25, 26 and 28 accept an Int and return Unit.
            22-> {p1 as Int
                return Unit }
            23-> {
                p1 as Int
                return Unit }
            24-> {
                p1 as String
                return Unit
            }
            25-> {
                p1 as Int
                return Unit
            }
            26->{p1 as Int
                return Unit}
            27->{p1 as String
                return Unit}
            28-> {p1 as Int
                return Unit}
            else -> {
                // Any kind not listed above, including negative values and anything above 28,
                // lands here and behaves like the Int type-check kinds.
                p1 as Int
                return Unit
            }
        }
    }
}
