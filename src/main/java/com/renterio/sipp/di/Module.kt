package com.renterio.sipp.di

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.renterio.feature.investments.onboarding.data.remote.raw.CompletedRaw
import com.renterio.feature.investments.onboarding.data.remote.raw.KycStepRaw
import app.deeplink.actions.SplitterIntroLink
import app.deeplink2.PortfolioDeepLink
import app.navigation.api.PortfolioDestination
import app.navigation.api.SplitterIntroRouter
import app.navigation.api.CreatePocketDepositAction
import deeplink.DocumentCheckDeepLink
import com.renterio.investments.common.PortfolioType
import com.renterio.sipp.data.remote.raw.AddPensionProvidersStepRaw
import com.renterio.sipp.data.remote.raw.ChooseAFundStepRaw
import com.renterio.sipp.data.remote.raw.PreviousWithdrawalStepRaw
import com.renterio.sipp.data.remote.raw.SippAboutYouStepRaw
import com.renterio.sipp.data.remote.raw.SippLegalStuffStepRaw
import org.koin.dsl.module
import app.factories.ProviderFactory
import sipp.mapping.SippStepRawMapper
import app.navigation.api.PensionOnboardingRoute
import app.navigation.api.TransferInRoute
import com.renterio.sipp.ui.navigationresolver.NavigationResolverViewModel
import com.renterio.sipp.ui.onboarding.GetStartedViewModel
import com.renterio.sipp.ui.onboarding.SplashViewModel3
import com.renterio.sipp.ui.onboarding.SplashViewModel2
import com.renterio.sipp.ui.onboarding.SplashPredictionViewModel
import com.renterio.sipp.ui.onboarding.ChooseAFundViewModel
import com.renterio.sipp.ui.onboarding.StartNewPensionViewModel
import investment.GetInvestmentProductUseCase
import com.renterio.sipp.ui.onboarding.aboutyou.AboutYouViewModel
import com.renterio.sipp.ui.onboarding.addedpensions.AddedPensionsViewModel
import com.renterio.sipp.ui.onboarding.addpension.AddPensionViewModel
import com.renterio.sipp.ui.onboarding.addmissingprovider.AddMissingProviderViewModel
import com.renterio.sipp.ui.onboarding.combinepastpensions.CombinePastPensionsViewModel
import com.renterio.sipp.ui.transferin.success.TransferInSuccessViewModel
import com.renterio.sipp.ui.onboarding.choosepensionprovider.ChoosePensionProviderViewModel
import com.renterio.sipp.ui.onboarding.previouswithdrawals.PreviousWithdrawalsViewModel
import com.renterio.sipp.ui.onboarding.beneficiarysplitter.BeneficiarySplitterViewModel
import com.renterio.sipp.ui.onboarding.beneficiaries.AddBeneficiaryViewModel
import com.renterio.sipp.ui.onboarding.chooseemploymentstatus.ChooseEmploymentStatusViewModel
import com.renterio.sipp.ui.onboarding.chooserelationship.ChooseRelationshipViewModel
import com.renterio.sipp.ui.onboarding.choosetitle.ChooseTitleViewModel
import pension.detail.AboutYouStepValidator
import com.renterio.sipp.ui.onboarding.legalstuff.LegalStuffViewModel
import com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff.LastBitsOfLegalStuffViewModel
import app.network.ApiClientFactory
import app.deeplink.kyc.KycFeatureDeepLink
import app.navigation.api.ComplianceStore
import profiles.GetInvestmentProfilesUseCase
import sipp.remote.TransferInApi
import sipp.remote.InvestmentProductsApi
import transferin.TransferInRepository
import repository.SippProductsRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import onboarding.step.OnBoardingStepProvider
import onboarding.step.UnknownStepProvider

/**
 * Combines the definitions below with a provider registered as "sipp_onboarding", which decodes
 * onboarding steps into OnBoardingStepProvider subtypes and maps them with SippStepRawMapper. Each subtype
 * label must match the incoming "step" value exactly; the KYC step uses "kyc_verification" and the
 * finished onboarding "completed", without the "sipp.v1.default." prefix the other five share.
 */
val sippModules: List<Module> =
    module {
        // Plain factories for deep links, repositories, the products request and use case, and
        // pension mapping and validation. None of their lambdas reads caller parameters.
        factory { PensionOnboardingDeepLinkFactory(this, it) } bind PensionOnboardingRoute::class
        factory { TransferInDeepLinkFactory(this, it) } bind TransferInRoute::class
        factory { SippProductsRepositoryImplFactory(this, it) } bind SippProductsRepository::class
        factory { TransferInRepositoryImplFactory(this, it) } bind TransferInRepository::class
        factory { SippProductsRequestFactory(this, it) }
        factory { GetSippProductsUseCaseFactory(this, it) }
        // SIPP-OUT marks definitions whose classes or screens are still left out of the build.
        factory { PensionValidatorFactory(this, it) }
        factory { PensionDetailMapperFactory(this, it) }
        // SplashViewModel3 and SplashViewModel2 are both registered, each as its own definition
        // resolved by its own type.
        viewModel { SplashViewModel3Factory(this, it) as SplashViewModel3 }
        viewModel { SplashViewModel2Factory(this, it) as SplashViewModel2 }
        viewModel { SplashPredictionViewModelFactory(this, it) as SplashPredictionViewModel }
        factory { GetInvestmentProductUseCase(get()) }
        viewModel { GetStartedViewModelFactory(this, it) as GetStartedViewModel }
        viewModel { ChooseAFundViewModelFactory(this, it) as ChooseAFundViewModel }
        // Start a new pension: the pension's onboarding started and its first step read through the "sipp_onboarding" use cases.
        viewModel { StartNewPensionViewModel(get(named("sipp_onboarding")), get(named("sipp_onboarding")), get()) }
        // The about-you step (its id and step are the screen's parameters), sent through the "sipp_onboarding" use case.
        viewModel { params -> AboutYouViewModel(params.get(), params.get(), AboutYouStepValidator(), get(named("sipp_onboarding")), get()) }
        viewModel { AddBeneficiaryViewModelFactory(this, it) as AddBeneficiaryViewModel }
        // The beneficiary splitter: its id and about you step are the screen's parameters.
        viewModel { params -> BeneficiarySplitterViewModel(params.get(), params.get(), get(named("sipp_onboarding")), get()) }
        viewModel { ChooseRelationshipViewModelFactory(this, it) as ChooseRelationshipViewModel }
        viewModel { ChooseEmploymentStatusViewModelFactory(this, it) as ChooseEmploymentStatusViewModel }
        viewModel { ChooseTitleViewModelFactory(this, it) as ChooseTitleViewModel }
        // The add pension providers step: its id and step are the screen's parameters.
        viewModel { params -> AddedPensionsViewModel(params.get(), params.get(), get(named("sipp_onboarding")), get()) }
        // The previous withdrawals step: its id is the screen's parameter.
        viewModel { params -> PreviousWithdrawalsViewModel(params.get(), get(named("sipp_onboarding")), get()) }
        viewModel { ChoosePensionProviderViewModelFactory(this, it) as ChoosePensionProviderViewModel }
        viewModel { AddPensionViewModelFactory(this, it) as AddPensionViewModel }
        viewModel { AddMissingProviderViewModelFactory(this, it) as AddMissingProviderViewModel }
        // Combine past pensions: whether it runs in the transfer-in flow is the screen's parameter.
        viewModel { params -> CombinePastPensionsViewModel(params.get(), get(named("sipp_onboarding")), get(named("sipp_onboarding")), get(), get(), get()) }
        viewModel { TransferInSuccessViewModelFactory(this, it) as TransferInSuccessViewModel }
        /* SIPP-OUT
        viewModel(SignatureViewModelFactory)
        SIPP-OUT */
        viewModel { LegalStuffViewModelFactory(this, it) as LegalStuffViewModel }
        // The pension's declaration (the legal step's last bits): the signature uploaded, the step sent
        // through the "sipp_onboarding" use case, or the transfer in to the user's pension account.
        viewModel { params ->
            LastBitsOfLegalStuffViewModel(params.get(), params.get(), get(), get(), get(named("sipp_onboarding")), get(), get(), get())
        }
        factory { GetInvestmentProfilesUseCase(get()) }
        // The KYC checks of a feature, where a pension's KYC step leads (the link is given the feature).
        factory<ComplianceStore> { params -> KycFeatureDeepLink(params.get()) }
        factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(TransferInApi::class.java) }
        factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(InvestmentProductsApi::class.java) }
        // The resolver reads the pension's onboarding through the "sipp_onboarding" use cases.
        viewModel { NavigationResolverViewModel(get(named("sipp_onboarding")), get(named("sipp_onboarding")), get()) }
        // Where the resolver sends a completed pension: the pension's portfolio; and where a finished
        // onboarding goes on: the splitter's intro, told whether the onboarding is finishing.
        factory<PortfolioDestination> { PortfolioDeepLink(PortfolioType.PORTFOLIO_SIPP) }
        factory<SplitterIntroRouter> { params -> SplitterIntroLink(params.get()) }
        // Where the resolver sends a pension pending or just past its document checks: the document check status.
        factory<CreatePocketDepositAction> { (pending: Boolean) -> DocumentCheckDeepLink(pending) }
    }.plus(
        ProviderFactory.create(
            "sipp_onboarding",
            // Steps are decoded by their "step" label, unknown labels fall back to the default value
            listOf(
                PolymorphicJsonAdapterFactory.of(OnBoardingStepProvider::class.java, "step")
                    .withSubtype(
                        ChooseAFundStepRaw::class.java,
                        "sipp.v1.default.choose_a_fund"
                    )
                    .withSubtype(
                        SippAboutYouStepRaw::class.java,
                        "sipp.v1.default.about_you"
                    )
                    .withSubtype(
                        AddPensionProvidersStepRaw::class.java,
                        "sipp.v1.default.add_pension_providers"
                    )
                    .withSubtype(
                        PreviousWithdrawalStepRaw::class.java,
                        "sipp.v1.default.previous_withdrawal"
                    )
                    .withSubtype(
                        SippLegalStuffStepRaw::class.java,
                        "sipp.v1.default.legal_stuff"
                    )
                    .withSubtype(
                        KycStepRaw::class.java,
                        "kyc_verification"
                    )
                    .withSubtype(
                        CompletedRaw::class.java,
                        "completed"
                    )
                    .withDefaultValue(UnknownStepProvider.INSTANCE)
            ),
            SippStepRawMapper()
        )
    )
