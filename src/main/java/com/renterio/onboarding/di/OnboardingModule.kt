package com.renterio.onboarding.di

import app.onboarding.auth.PhoneFormatter
import com.renterio.app.UnlockFingerprintViewModelDefinition
import com.renterio.app.features.login.view.viewmodels.UnlockFingerprintViewModel
import com.renterio.dornedex.ui.dornedex.DorneDexViewModel
import com.renterio.onboarding.data.repository.TermsAndPrivacyRepository
import com.renterio.onboarding.ui.enablebiometrics.EnableBiometricsViewModel
import com.renterio.onboarding.ui.enablenotifications.EnableNotificationsViewModel
import com.renterio.onboarding.ui.pincreation.createpin.CreatePinViewModel
import com.renterio.onboarding.ui.pincreation.enterpin.EnterPinViewModel
import com.renterio.savers.domain.usecases.GetSavingRulesUseCase
import com.renterio.savers.domain.usecases.ResumeSavingRuleUseCase
import app.navigation.api.PostOnboardingDeepLink
import app.navigation.api.PostOnboardingDestination
import app.navigation.dornedex.DorneDexDestination
import app.navigation.dornedex.DorneDexPurposeDestination
import app.network.ApiClientFactory
import app.navigation.api.PurposeDestination
import app.navigation.api.PostOnboardingPurposeDeepLink
import app.navigation.api.WelcomeSaverDeepLink
import app.navigation.api.WelcomeSaverDestination
import com.renterio.savers_impl.ui.welcome.WelcomeSaverAnalysisRoute
import com.renterio.dornedex.data.DorneDexRepositoryImpl
import com.renterio.dornedex.ui.purpose.DorneDexPurposeViewModel
import dornedex.DorneDexApi
import repository.PostOnboardingRepository
import onboarding.session.NotificationsEligibilityUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val onboardingModule: Module = module {
    // factory builds a new repository per lookup; it holds no state, so nothing is shared.
    factory<PhoneFormatter> { TermsAndPrivacyRepository() }
    // The biometric offer after the PIN is confirmed (UnlockFingerprintFragment).
    viewModel<UnlockFingerprintViewModel>(definition = UnlockFingerprintViewModelDefinition)
    factory { NotificationsEligibilityUseCase() }
    // Sign-up's create PIN, which loads the config's purpose-screen and welcome-saver flags.
    viewModel { CreatePinViewModel(get(), get()) }
    // Sign-up's PIN entry and confirmation, then its biometrics and notifications steps, each
    // taking its screen's three flags (purpose screen, welcome saver, reset PIN or from onboarding).
    viewModel { params ->
        EnterPinViewModel(params[0], params[1], params[2], get(), get(), get(), get(), get())
    }
    viewModel { params -> EnableBiometricsViewModel(params[0], params[1], params[2], get(), get()) }
    viewModel { params -> EnableNotificationsViewModel(params[0], params[1], params[2], get(), get(), get()) }
    // The post-onboarding screen that sign-up's No thanks and the PIN and biometric screens' exits open.
    factory<PostOnboardingDestination> { DorneDexDestination() }
    factory<PostOnboardingDeepLink> { DorneDexDestination() }
    factory<app.navigation.api.DorneDexDestination> { DorneDexDestination() }
    factory { GetSavingRulesUseCase(get(), get()) }
    factory { ResumeSavingRuleUseCase(get()) }
    viewModel { DorneDexViewModel(get(), get(), get(), get(), get(), get()) }
    // The purpose screen that the notifications offer and the biometric screen open when the
    // purpose screen is on, with the purposes of the backend.
    factory<PurposeDestination> { DorneDexPurposeDestination() }
    factory<PostOnboardingPurposeDeepLink> { DorneDexPurposeDestination() }
    factory<app.navigation.api.DorneDexPurposeDestination> { DorneDexPurposeDestination() }
    // The welcome saver's analysis that the PIN, biometric and notifications screens open when the
    // config turns it on.
    factory<WelcomeSaverDestination> { WelcomeSaverAnalysisRoute() }
    factory<WelcomeSaverDeepLink> { WelcomeSaverAnalysisRoute() }
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(DorneDexApi::class.java) }
    factory<PostOnboardingRepository> { DorneDexRepositoryImpl(get()) }
    viewModel { DorneDexPurposeViewModel(get(), get(), get(), get()) }
}
