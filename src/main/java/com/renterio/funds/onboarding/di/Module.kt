package com.renterio.funds.onboarding.di

import app.navigation.api.FundsOnboardingDestination
import app.navigation.api.OnboardingNavigator
import com.renterio.feature.investments.onboarding.data.remote.raw.CompletedRaw
import com.renterio.feature.investments.onboarding.data.remote.raw.KycStepRaw
import com.renterio.funds.onboarding.ui.confirmportfolio.ConfirmYourPortfolioViewModel
import com.renterio.funds_api.ui.FundAccountType
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ui.FundsOnboardingLink
import ui.ResumeFundsOnboardingLink
import com.renterio.funds.onboarding.domain.model.step.FundsAboutYouStep
import com.renterio.funds.onboarding.domain.model.step.FundsLegalStuffStep
import com.renterio.funds.onboarding.domain.model.step.FundsUpsellStep
import com.renterio.funds.onboarding.ui.upsell.UpsellViewModel
import com.renterio.funds.onboarding.ui.success.SuccessViewModel
import com.renterio.funds.onboarding.ui.completed.CompletedViewModel
import app.navigation.api.SubscriptionStatusStore
import app.subscription.upsell.NullableUpsellDeepLink
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import com.renterio.funds.onboarding.ui.aboutyou.AboutYouViewModel
import com.renterio.funds.onboarding.ui.legalstuff.LegalIntroViewModel
import com.renterio.funds.onboarding.ui.legalstuff.LegalStuffViewModel2
import com.renterio.funds.onboarding.ui.resumeonboarding.ResumeOnboardingViewModel
import com.renterio.funds.onboarding.data.remote.raw.BriteRenAboutYouStepRaw
import com.renterio.funds.onboarding.data.remote.raw.FundsAboutYouStepRaw
import com.renterio.funds.onboarding.data.remote.raw.FundsLegalStuffStepRaw
import com.renterio.funds.onboarding.data.remote.raw.FundsUpsellStepRaw
import app.factories.ProviderFactory
import onboarding.mapping.FundsOnBoardingStepMapper
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import onboarding.step.OnBoardingStepProvider
import onboarding.step.UnknownStepProvider

/**
 * Steps are told apart by their "step" label, and each label maps to one raw class. Some classes
 * serve both products: KycStepRaw takes both kyc_verification labels, and FundsLegalStuffStepRaw
 * both terms_agreement labels. Any label not registered here resolves to UnknownStepProvider.
 * Adding a step type means adding its label here.
 */
val modules =
    module {
        // A fund's Buy asks for the onboarding by the product and the account type it suggests.
        factory<FundsOnboardingDestination> { (productId: String, accountType: FundAccountType?) ->
            FundsOnboardingLink(productId, accountType)
        }
        // A fund's page opened for a started onboarding resumes it at its current step.
        factory<OnboardingNavigator> { (productId: String, onboardingId: String) ->
            ResumeFundsOnboardingLink(productId, onboardingId)
        }
        viewModel { (productId: String, onboardingId: String) ->
            ResumeOnboardingViewModel(productId, onboardingId, get(named("mutual_funds_onboarding")))
        }
        viewModel { (onboardingId: String, step: FundsAboutYouStep) ->
            AboutYouViewModel(onboardingId, step, get(named("mutual_funds_onboarding")), get())
        }
        // The terms step's intro, with the onboarding's id and the step from its arguments.
        viewModel<LegalIntroViewModel> { params -> LegalIntroViewModelFactory()(this, params) as LegalIntroViewModel }
        // The terms step's documents, with the onboarding's id and the step from its arguments.
        viewModel { (onboardingId: String, step: FundsLegalStuffStep) ->
            LegalStuffViewModel2(onboardingId, step, get(named("mutual_funds_onboarding")), get(), get())
        }
        // The plan's upsell step, with the onboarding's id and the step from its arguments.
        viewModel { (onboardingId: String, step: FundsUpsellStep) ->
            UpsellViewModel(onboardingId, step, get(named("mutual_funds_onboarding")))
        }
        // The subscription's upsell that the upsell step (and a fund's page) opens for its source.
        factory<SubscriptionStatusStore> { (source: SubscriptionUpsellSource) -> NullableUpsellDeepLink(source) }
        // The cash ISA onboarding's completed step (the intermediate screen's Completed of a cash ISA).
        viewModel<CompletedViewModel> { params -> CompletedViewModelFactory()(this, params) as CompletedViewModel }
        // The onboarding's success, for the fund that it was for.
        viewModel { (productId: String) -> SuccessViewModel(productId, get(), get(), get()) }
        // The portfolio's confirmation: the account type and product from its arguments, the
        // onboarding started and read through the "mutual_funds_onboarding" use cases.
        viewModel { (accountType: String?, productId: String) ->
            ConfirmYourPortfolioViewModel(
                accountType,
                productId,
                get(),
                get(named("mutual_funds_onboarding")),
                get(named("mutual_funds_onboarding")),
            )
        }
    } +
        ProviderFactory.create(
            name = "mutual_funds_onboarding",
            adapterFactories =
                listOf(
                    PolymorphicJsonAdapterFactory.of(
                        OnBoardingStepProvider::class.java,
                        "step",
                    ).withSubtype(
                        FundsAboutYouStepRaw::class.java,
                        "mutual_funds.v1.default.about_you",
                    ).withSubtype(
                        FundsLegalStuffStepRaw::class.java,
                        "mutual_funds.v1.default.terms_agreement",
                    ).withSubtype(
                        FundsUpsellStepRaw::class.java,
                        "mutual_funds.v1.default.upsell",
                    ).withSubtype(
                        KycStepRaw::class.java,
                        "mutual_funds.v1.default.kyc_verification",
                    ).withSubtype(
                        KycStepRaw::class.java,
                        "cash_isa.v1.default.kyc_verification",
                    ).withSubtype(
                        BriteRenAboutYouStepRaw::class.java,
                        "cash_isa.v1.default.about_you",
                    ).withSubtype(
                        FundsLegalStuffStepRaw::class.java,
                        "cash_isa.v1.default.terms_agreement",
                    ).withSubtype(
                        // The finished onboarding, which the intermediate screen hands back.
                        CompletedRaw::class.java,
                        "completed",
                    ).withDefaultValue(
                        UnknownStepProvider.INSTANCE,
                    ),
                ),
            stepMapper = FundsOnBoardingStepMapper(),
        )
