/*
 * Registers the investments onboarding's screens, the links they open and the calls behind them
 * with Koin. Each step's view model is built on request from values the caller passes, either as
 * separate parameters or as a navigation arguments object unpacked here, plus dependencies
 * resolved from the container. The use cases, repository, remote source and API are all factories,
 * so each resolve creates new instances. Only the API's JSON parsing is configured inside this
 * module.
 */
package com.renterio.investments.onBoarding.di

import app.di.modules.OnBoardingApi
import app.di.modules.OnBoardingRemoteSource
import app.network.ApiClientFactory
import app.onboarding2.OnBoardingRepository
import com.renterio.feature.investments.onboarding.data.OnboardingRepositoryImpl
import com.renterio.feature.investments.onboarding.data.remote.raw.CompletedRaw
import com.renterio.feature.investments.onboarding.data.remote.raw.KycStepRaw
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingByVariationUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.InitiateOnBoardingUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingNationalityUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.StepUpdateUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.UpdateOnBoardingStepUseCase
import com.renterio.investments.onBoarding.data.entity.step.AboutYouStepRaw
import com.renterio.investments.onBoarding.data.entity.step.EmploymentDetailsStepRaw
import com.renterio.investments.onBoarding.data.entity.step.EtfLegalStuffStepRaw
import com.renterio.investments.onBoarding.data.entity.step.LegalStuffStepRaw
import com.renterio.investments.onBoarding.data.entity.step.LegalStuffV2StepRaw
import com.renterio.investments.onBoarding.data.entity.step.MoneyTalkStepRaw
import com.renterio.investments.onBoarding.data.entity.step.NationalIdentifierStepRaw
import com.renterio.investments.onBoarding.data.entity.step.NationalitiesStepRaw
import com.renterio.investments.onBoarding.data.entity.step.SubscriptionUpsellStepRaw
import com.renterio.investments.onBoarding.data.entity.step.TaxResidencyStepRaw
import com.renterio.investments.onBoarding.data.entity.step.TradingBackgroundStepRaw
import com.renterio.investments.onBoarding.ui.SplashViewModel
import com.renterio.investments.onBoarding.ui.intro.IntroViewModel
import com.renterio.investments.onBoarding.ui.step.legalStuffEtf.EtfLegalStuffFragmentArgs
import com.renterio.investments.onBoarding.ui.step.legalStuffEtf.EtfLegalStuffViewModel
import com.renterio.investments.onBoarding.ui.success.EtfSuccessViewModel
import com.renterio.investments.onBoarding.ui.step.aboutYou.AboutYouViewModel
import com.renterio.investments.onBoarding.ui.step.kyc.KycViewModel
import com.renterio.investments.onBoarding.ui.step.legalStuff.LegalStuffFragmentArgs
import com.renterio.investments.onBoarding.ui.step.legalStuff.LegalStuffViewModel
import com.renterio.investments.onBoarding.ui.step.legalStuffV2.LegalStuffFragmentArgs as LegalStuffV2FragmentArgs
import com.renterio.investments.onBoarding.ui.step.legalStuffV2.LegalStuffViewModel as LegalStuffV2ViewModel
import com.renterio.investments.onBoarding.ui.step.success.SuccessViewModel
import com.renterio.investments.onBoarding.ui.step.subscriptionUpsell.SubscriptionUpsellFragmentArgs
import com.renterio.investments.onBoarding.ui.step.subscriptionUpsell.SubscriptionUpsellViewModel
import com.renterio.investments.onBoarding.ui.step.taxResidency.TaxResidencyFragmentArgs
import com.renterio.investments.onBoarding.ui.step.taxResidency.TaxResidencyViewModel
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkStep
import com.renterio.investments.onBoarding.ui.step.moneyTalk.MoneyTalkItemSelectionFragmentArgs
import com.renterio.investments.onBoarding.ui.step.moneyTalk.MoneyTalkViewModel
import com.renterio.investments.onBoarding.ui.step.moneyTalk.MoneyTalkViewModel2
import com.renterio.investments.onBoarding.ui.step.splashFirstInvestment.SplashFirstInvestmentViewModel
import com.renterio.investments.stocks.investwithdraw.ui.validator.BuyStocksOrderValidator
import app.deeplink6.StockOrderDeepLink
import app.navigation.api.DeepLinkDestination
import app.navigation.api.EtfOnboardingNavigation
import ui.EtfOnboardingLink
import com.renterio.dorvavio.common.domain.models.StockOrderMode
import kotlinx.coroutines.Dispatchers
import org.koin.core.qualifier.named
import com.renterio.investments.onBoarding.domain.model.StepMode
import com.renterio.investments.onBoarding.domain.model.step.EmploymentDetailsStep
import com.renterio.investments.onBoarding.domain.model.step.NationalIdentifierStep
import com.renterio.investments.onBoarding.ui.step.employmentDetails.EmploymentDetailsViewModel
import com.renterio.investments.onBoarding.domain.model.step.analyzer.NationalIdentifierStepAnalyzer
import com.renterio.investments.onBoarding.ui.step.nationalIdentifier.NationalIdentifierViewModel
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import onboarding.raw.OnBoardingStepRawMapper
import onboarding.step.OnBoardingStepProvider
import onboarding.step.UnknownStepProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import com.renterio.investments.onBoarding.domain.model.step.TradingBackgroundStep
import com.renterio.investments.onBoarding.domain.model.step.NationalitiesStep
import com.renterio.investments.onBoarding.ui.step.nationalities.NationalitiesViewModel
import com.renterio.investments.onBoarding.ui.step.tradingBackground.TradingBackgroundViewModel
import misc.placeholder.EmploymentDetailsUseCase
import org.koin.dsl.module
import validation.NationalIdentifierStepValidator
import validation.StepValidator

/**
 * The investments onboarding's data and use cases, as the app's definition holder
 * (app/modules/core/OnboardingDiDefinitions.kt, left out of the build for its other definitions)
 * declares them: one OnBoardingRepository over the onboarding API, whose steps are read by their
 * "step" label (an unknown label gives UnknownStepProvider).
 */
val investmentsOnBoardingModule = module {
    // The steps' screens take the onboarding's id and their step from their arguments.
    viewModel { params -> KycViewModel(params.get(), params.get(), get()) }
    // Takes no caller parameters; all three constructor values come from the container.
    viewModel { SplashViewModel(get(), get(), get()) }
    // The destructured argument is the first parameter the caller passes, cast to
    // LegalStuffFragmentArgs, and a value of another type fails when the view model is created.
    // The onboarding id and the step details come from it, and the rest from the container.
    viewModel { (args: LegalStuffFragmentArgs) -> LegalStuffViewModel(args.onBoardingId, args.stepDetails, get(), get()) }
    // Same shape as the first legal step. The second step's classes are imported under V2 aliases
    // because both packages use the same class names, so passing the other step's args type fails
    // the cast.
    viewModel { (args: LegalStuffV2FragmentArgs) -> LegalStuffV2ViewModel(args.onBoardingId, args.stepDetails, get(), get()) }
    // The success step's view model updates its LiveData from its coroutines, on the main thread.
    viewModel { SuccessViewModel(get(), get(), get(), get(), get(), Dispatchers.Main) }
    // The stock buy that the success step leads to (another DeepLinkDestination is the default).
    factory<DeepLinkDestination>(named("stockOrder")) { (displayName: String, symbol: String, source: String, mode: StockOrderMode) ->
        StockOrderDeepLink(displayName, symbol, source, mode)
    }
    // The first investment's amounts for the stock that the success step chose.
    viewModel { (symbol: String, displayName: String) -> SplashFirstInvestmentViewModel(symbol, displayName, get(), get(), get()) }
    // A new validator on every resolve, so screens never share one.
    factory { BuyStocksOrderValidator() }
    // The two leading values come from the caller's parameters, so the caller must supply them
    // when asking for this view model. The other three come from the container.
    viewModel { params -> AboutYouViewModel(params.get(), params.get(), get(), get(), get()) }
    // Has no dependencies and is created anew on each resolve.
    factory { StepValidator() }
    // The analyzer is made here from the same step the view model receives rather than taken from
    // the container, so it always works on that view model's own step.
    viewModel { (onBoardingId: String, step: NationalIdentifierStep) ->
        NationalIdentifierViewModel(onBoardingId, step, NationalIdentifierStepAnalyzer(step), get(), get(), get())
    }
    // Has no dependencies; each resolve creates a new instance.
    factory { NationalIdentifierStepValidator() }
    // The caller passes three values in this order: the onboarding id, the employment details step
    // and the StepMode. The remaining four come from the container.
    viewModel { (onBoardingId: String, step: EmploymentDetailsStep, mode: StepMode) ->
        EmploymentDetailsViewModel(onBoardingId, step, mode, get(), get(), get(), get())
    }
    // Created without dependencies; each injection gets a fresh instance.
    factory { EmploymentDetailsUseCase() }
    // The trading background and nationalities screens take the onboarding id and their step as
    // two ordered parameters, like the national identifier screen.
    viewModel { (onBoardingId: String, step: TradingBackgroundStep) -> TradingBackgroundViewModel(onBoardingId, step, get(), get()) }
    viewModel { (onBoardingId: String, step: NationalitiesStep) -> NationalitiesViewModel(onBoardingId, step, get(), get()) }
    // Unpacks the tax residency navigation arguments; three more values come from the container.
    viewModel { (args: TaxResidencyFragmentArgs) -> TaxResidencyViewModel(args.onBoardingId, args.stepDetails, get(), get(), get()) }
    // Money talk: its questions (the step) and a question's answers (the selection type).
    viewModel { (onBoardingId: String, step: MoneyTalkStep) -> MoneyTalkViewModel2(onBoardingId, step, get(), get(), get()) }
    // Uses only the answer list's selection type from its arguments and needs nothing from the
    // container.
    viewModel { (args: MoneyTalkItemSelectionFragmentArgs) -> MoneyTalkViewModel(args.moneyTalkSelectionType) }
    // Takes the id and the step details from its arguments, plus one dependency from the
    // container.
    viewModel { (args: SubscriptionUpsellFragmentArgs) -> SubscriptionUpsellViewModel(args.onBoardingId, args.stepDetails, get()) }
    // The ETF onboarding: its intro, legal step (from its arguments) and success.
    viewModel { IntroViewModel(get(), get(), get()) }
    // The ETF legal step follows the same arguments pattern as the other legal steps.
    viewModel { (args: EtfLegalStuffFragmentArgs) -> EtfLegalStuffViewModel(args.onBoardingId, args.stepDetails, get(), get()) }
    // Takes no constructor values; its onEvent extension sends the completion event on Continue.
    viewModel { EtfSuccessViewModel() }
    // The ETF onboarding's link, which a fund's page asks for by its product.
    factory<EtfOnboardingNavigation> { (productId: String) -> EtfOnboardingLink(productId) }
    // Each use case wraps one dependency resolved from the container. Because they are factories,
    // every injection gets its own instance.
    factory { OnBoardingNationalityUseCase(get()) }
    factory { InitiateOnBoardingUseCase(get()) }
    factory { UpdateOnBoardingStepUseCase(get()) }
    factory { StepUpdateUseCase(get()) }
    factory { GetOnBoardingByVariationUseCase(get()) }
    factory { GetOnBoardingUseCase(get()) }
    // Callers ask for the OnBoardingRepository interface, and the implementation is created fresh
    // on each request.
    factory<OnBoardingRepository> { OnboardingRepositoryImpl(get()) }
    // The step mapper is created inline for each remote source rather than resolved, so it cannot
    // be swapped through the container.
    factory { OnBoardingRemoteSource(get(), OnBoardingStepRawMapper()) }
    // The Retrofit API gets one extra Moshi adapter factory, which picks the step class from the
    // "step" value. Labels must be unique, but one class may have several: both KYC labels read
    // into KycStepRaw, and when writing one, Moshi uses the first label registered for that class.
    // Matching is exact, so a new server step needs its own withSubtype line to avoid the default.
    // A step object with no "step" field at all still fails parsing.
    factory<OnBoardingApi> {
        get<ApiClientFactory>().createApiRetrofit(
            listOf(
                PolymorphicJsonAdapterFactory.of(OnBoardingStepProvider::class.java, "step")
                    .withSubtype(MoneyTalkStepRaw::class.java, "money_talk")
                    .withSubtype(TradingBackgroundStepRaw::class.java, "trading_background")
                    .withSubtype(EmploymentDetailsStepRaw::class.java, "employment_details")
                    .withSubtype(NationalitiesStepRaw::class.java, "nationalities")
                    .withSubtype(TaxResidencyStepRaw::class.java, "tax_residency_v2")
                    .withSubtype(LegalStuffStepRaw::class.java, "legal_stuff")
                    .withSubtype(LegalStuffV2StepRaw::class.java, "legal_stuff_v2")
                    .withSubtype(EtfLegalStuffStepRaw::class.java, "etf.v1.legal_stuff")
                    .withSubtype(NationalIdentifierStepRaw::class.java, "national_identifier")
                    .withSubtype(KycStepRaw::class.java, "kyc_verification")
                    .withSubtype(KycStepRaw::class.java, "mmf.v1.kyc_verification")
                    .withSubtype(AboutYouStepRaw::class.java, "about_you_v3")
                    .withSubtype(SubscriptionUpsellStepRaw::class.java, "subscription_upsell")
                    // The finished onboarding (CompletedRaw), which the steps' screens hand on to the
                    // success screens, is read too.
                    .withSubtype(CompletedRaw::class.java, "completed")
                    .withDefaultValue(UnknownStepProvider.INSTANCE)
            )
        ).create(OnBoardingApi::class.java)
    }
}
