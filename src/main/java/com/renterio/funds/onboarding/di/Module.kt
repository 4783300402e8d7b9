package com.renterio.funds.onboarding.di

import com.renterio.feature.investments.onboarding.data.remote.raw.KycStepRaw
import com.renterio.funds.onboarding.data.remote.raw.BriteRenAboutYouStepRaw
import com.renterio.funds.onboarding.data.remote.raw.FundsAboutYouStepRaw
import com.renterio.funds.onboarding.data.remote.raw.FundsLegalStuffStepRaw
import com.renterio.funds.onboarding.data.remote.raw.FundsUpsellStepRaw
import dsl.buildModule
import app.factories.ProviderFactory
import onboarding.mapping.FundsOnBoardingStepMapper
import polymorphic.PolymorphicAdapterBuilder
import onboarding.step.OnBoardingStepProvider
import onboarding.step.UnknownStepProvider

/**
 * Steps are told apart by their "step" label, and each label maps to one raw class. Some classes
 * serve both products: KycStepRaw takes both kyc_verification labels, and FundsLegalStuffStepRaw
 * both terms_agreement labels. Any label not registered here resolves to UnknownStepProvider.
 * Adding a step type means adding its label here.
 */
val modules =
    buildModule {} +
        ProviderFactory.create(
            group = "mutual_funds_onboarding",
            providers =
                listOf(
                    PolymorphicAdapterBuilder(
                        OnBoardingStepProvider::class.java,
                        "step",
                        emptyList(),
                        emptyList(),
                        null,
                        null,
                    ).addSubtype(
                        FundsAboutYouStepRaw::class.java,
                        "mutual_funds.v1.default.about_you",
                    ).addSubtype(
                        FundsLegalStuffStepRaw::class.java,
                        "mutual_funds.v1.default.terms_agreement",
                    ).addSubtype(
                        FundsUpsellStepRaw::class.java,
                        "mutual_funds.v1.default.upsell",
                    ).addSubtype(
                        KycStepRaw::class.java,
                        "mutual_funds.v1.default.kyc_verification",
                    ).addSubtype(
                        KycStepRaw::class.java,
                        "cash_isa.v1.default.kyc_verification",
                    ).addSubtype(
                        BriteRenAboutYouStepRaw::class.java,
                        "cash_isa.v1.default.about_you",
                    ).addSubtype(
                        FundsLegalStuffStepRaw::class.java,
                        "cash_isa.v1.default.terms_agreement",
                    ).setDefault(
                        UnknownStepProvider,
                    ).build(),
                ),
            mapper = FundsOnBoardingStepMapper(),
        )
