package com.renterio.sipp.di

import adapter.PolymorphicAdapterBuilder
import com.renterio.feature.investments.onboarding.data.remote.raw.KycStepRaw
import com.renterio.sipp.data.remote.raw.AddPensionProvidersStepRaw
import com.renterio.sipp.data.remote.raw.ChooseAFundStepRaw
import com.renterio.sipp.data.remote.raw.PreviousWithdrawalStepRaw
import com.renterio.sipp.data.remote.raw.SippAboutYouStepRaw
import com.renterio.sipp.data.remote.raw.SippLegalStuffStepRaw
import dsl.buildModule
import app.factories.ProviderFactory
import sipp.mapping.SippStepRawMapper
import modules.LazyValue
import network.EmptyList
import network.ListUtils
import onboarding.SippStepRaw
import onboarding.step.UnknownStepProvider

/**
 * Combines the definitions below with a provider registered as "sipp_onboarding", which decodes
 * onboarding steps into SippStepRaw subtypes and maps them with SippStepRawMapper. Each subtype
 * label must match the incoming "step" value exactly; the KYC step uses "kyc_verification" without
 * the "sipp.v1.default." prefix the other five share.
 */
val sippModules: List<LazyValue> =
    buildModule {
        // Plain factories for deep links, repositories, the products request and use case, and
        // pension mapping and validation. None of their lambdas reads caller parameters.
        factory(PensionOnboardingDeepLinkFactory)
        factory(TransferInDeepLinkFactory)
        factory(SippProductsRepositoryImplFactory)
        factory(TransferInRepositoryImplFactory)
        factory(SippProductsRequestFactory)
        factory(GetSippProductsUseCaseFactory)
        factory(PensionDetailMapperFactory)
        factory(PensionValidatorFactory)
        // SplashViewModel3 and SplashViewModel2 are both registered, each as its own definition
        // resolved by its own type.
        viewModel(SplashViewModel3Factory)
        viewModel(SplashViewModel2Factory)
        viewModel(SplashPredictionViewModelFactory)
        viewModel(GetStartedViewModelFactory)
        viewModel(ChooseAFundViewModelFactory)
        viewModel(AddBeneficiaryViewModelFactory)
        viewModel(ChooseRelationshipViewModelFactory)
        viewModel(ChooseEmploymentStatusViewModelFactory)
        viewModel(ChooseTitleViewModelFactory)
        viewModel(ChoosePensionProviderViewModelFactory)
        viewModel(AddPensionViewModelFactory)
        viewModel(SignatureViewModelFactory)
        viewModel(LegalStuffViewModelFactory)
        viewModel(TransferInSuccessViewModelFactory)
        viewModel(AddMissingProviderViewModelFactory)
    }.plus(
        ProviderFactory.create(
            "sipp_onboarding",
            // Steps are decoded by their "step" label, unknown labels fall back to the default value
            ListUtils.listOf(
                PolymorphicAdapterBuilder(
                    SippStepRaw::class.java,
                    "step",
                    EmptyList,
                    EmptyList,
                    null,
                    null
                )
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
                    .withDefaultValue(UnknownStepProvider)
                    .build()
            ),
            SippStepRawMapper()
        )
    )
