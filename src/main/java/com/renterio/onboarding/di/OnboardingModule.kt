package com.renterio.onboarding.di

import app.onboarding.auth.PhoneFormatter
import com.renterio.app.UnlockFingerprintViewModelDefinition
import com.renterio.app.features.login.view.viewmodels.UnlockFingerprintViewModel
import com.renterio.onboarding.data.repository.TermsAndPrivacyRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val onboardingModule: Module = module {
    // factory builds a new repository per lookup; it holds no state, so nothing is shared.
    factory<PhoneFormatter> { TermsAndPrivacyRepository() }
    // The biometric offer after the PIN is confirmed (UnlockFingerprintFragment).
    viewModel<UnlockFingerprintViewModel>(definition = UnlockFingerprintViewModelDefinition)
}
