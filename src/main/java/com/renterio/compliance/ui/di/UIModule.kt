package com.renterio.compliance.ui.di

import com.renterio.compliance.ui.error.KycErrorsViewModel
import com.renterio.compliance.ui.phoneVerification.PhoneVerificationDeepLink
import com.renterio.compliance.ui.phoneVerification.PhoneVerificationUtils
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import app.navigation.api.OnboardingTypes
import kyc.setuplater.SetupLaterVisibilityChecker

/**
 * factoryOf builds a new instance on every injection. viewModelOf keeps one instance per ViewModel
 * owner.
 */
val uiModule = module {
    factoryOf(::PhoneVerificationUtils)
    // Also the phone input's link that the card's intro asks for, by the feature verifying the phone.
    factoryOf(::PhoneVerificationDeepLink) bind OnboardingTypes::class
    factoryOf(::SetupLaterVisibilityChecker)

    viewModelOf(::KycErrorsViewModel)
}
