package com.renterio.crypto_impl.ui

import app.navigation.api.OnboardingLink
import app.onboarding.NorvoBexLink
import com.renterio.crypto_impl.ui.buy.CryptoBuyViewModel
import com.renterio.crypto_impl.ui.shared.activity.CryptoActivityViewModel
import com.renterio.crypto_impl.ui.sell.CryptoSellViewModel
import com.renterio.crypto_impl.ui.discovery.CryptoDiscoveryDeepLink
import com.renterio.crypto_impl.ui.portfolio.PortfolioDeepLink
import com.renterio.crypto_impl.ui.resolver.NavigationResolverFragmentArgs
import com.renterio.crypto_impl.ui.resolver.NavigationResolverViewModel
import com.renterio.crypto_impl.ui.resolver.CryptoDeepLink
import deeplink.DeepLinkTarget
import navigation.CryptoDestination
import navigation.OnSuccessHandler
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.koin.core.qualifier.named
import com.renterio.crypto_impl.ui.onboarding.aboutyouflow.AboutYouFlowFragmentArgs
import com.renterio.crypto_impl.ui.onboarding.aboutyouflow.AboutYouFlowViewModel
import com.renterio.crypto_impl.ui.onboarding.intro.IntroViewModel
import com.renterio.crypto_impl.ui.onboarding.aml.summary.AmlSummaryViewModel
import com.renterio.crypto_impl.ui.onboarding.router.RouterViewModel
import com.renterio.crypto_impl.ui.onboarding.terms.CryptoLegalStuffViewModel
import com.renterio.compliance.ui.phoneVerification.PhoneVerificationDeepLink
import kotlinx.coroutines.Dispatchers

/**
 * The crypto screens' view models and links that uiModule (UiModuleKt.kt) does not register; both
 * are in NorvoBexModules' list.
 */
val cryptoScreensModule = module {
    // The resolver screen passes its navigation arguments; the view model takes their status.
    viewModel { params -> NavigationResolverViewModel(params.get<NavigationResolverFragmentArgs>().cryptoStatus, get()) }
    // Buy and sell from a coin's details, the order preview and its confirmation: each screen
    // passes what it shows (CryptoBuyInfo, CryptoOrderPreviewInfo, CryptoOrderConfirmationInfo).
    viewModel { params -> CryptoBuyViewModel(params.get(), get(), get(), get(), get()) }
    viewModel { params -> CryptoSellViewModel(params.get(), get(), get(), get(), get()) }
    // The activity tab is given its coin's symbol (null: every coin's orders), the order details
    // link a tapped order's id.
    viewModel { params -> CryptoActivityViewModel(params.getOrNull(), get()) }

    // The links the resolver navigates with, under the types NavigationResolverFragment injects
    // them as (discovery: DeepLinkTarget, portfolio: OnSuccessHandler, onboarding: OnboardingLink
    // with the crypto status as parameter).
    factory<DeepLinkTarget> { CryptoDiscoveryDeepLink() }
    factory<OnSuccessHandler> { PortfolioDeepLink() }
    factory<OnboardingLink> { params -> NorvoBexLink(params.get()) }
    // The home's Crypto tile: the crypto entry link, given the user's crypto status.
    factory<CryptoDestination> { params -> CryptoDeepLink(params.get()) }

    // The onboarding's screens read and write its steps through the "crypto_onboarding" use cases
    // and repository (NorvoBexModules). The router is given its status and the step to resume at,
    // the about-you step its navigation arguments.
    viewModel { params ->
        RouterViewModel(params.get(), params.getOrNull(), get(named("crypto_onboarding")), get(named("crypto_onboarding")), get(), get(named("crypto_onboarding")))
    }
    viewModel { IntroViewModel(get(named("crypto_onboarding")), get(named("crypto_onboarding")), get()) }
    // About you verifies the phone number through the compliance phone verification link, for the
    // feature it names (the compliance module that defines it, ui/di/UIModule.kt, is left out).
    factory { params -> PhoneVerificationDeepLink(params.get()) }
    viewModel { params ->
        val args = params.get<AboutYouFlowFragmentArgs>()
        AboutYouFlowViewModel(args.onboardingId, args.step, get(named("crypto_onboarding")), get(), Dispatchers.IO)
    }
    // The summary is given the onboarding's id and the answered step.
    viewModel { params -> AmlSummaryViewModel(params.get(), params.get(), get(named("crypto_onboarding")), get()) }
    // The terms are given the onboarding's id and the legal step.
    viewModel { params -> CryptoLegalStuffViewModel(params.get(), params.get(), get(named("crypto_onboarding")), get()) }
}
