package com.renterio.crypto_impl.ui

import app.navigation.api.OnboardingLink
import app.onboarding.NorvoBexLink
import com.renterio.crypto_impl.ui.buy.CryptoBuyViewModel
import com.renterio.crypto_impl.ui.coindetails.CryptoCoinDetailsViewModel
import com.renterio.crypto_impl.ui.orderconfirmation.CryptoOrderConfirmationViewModel
import com.renterio.crypto_impl.ui.orderdetails.CryptoOrderDetailsViewModel
import com.renterio.crypto_impl.ui.preview.CryptoOrderPreviewViewModel
import com.renterio.crypto_impl.ui.sell.CryptoSellViewModel
import com.renterio.crypto_impl.ui.discovery.CryptoDiscoveryDeepLink
import com.renterio.crypto_impl.ui.discovery.CryptoDiscoveryViewModel
import com.renterio.crypto_impl.ui.portfolio.PortfolioDeepLink
import com.renterio.crypto_impl.ui.portfolio.PortfolioViewModel
import com.renterio.crypto_impl.ui.resolver.NavigationResolverFragmentArgs
import com.renterio.crypto_impl.ui.resolver.NavigationResolverViewModel
import deeplink.DeepLinkTarget
import navigation.OnSuccessHandler
import org.koin.androidx.viewmodel.dsl.viewModel
import com.renterio.crypto_impl.ui.shared.disclosure.DisclosureViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

/**
 * The crypto screens' view models that are in the build, registered as uiModule (UiModuleKt.kt)
 * registers them. uiModule itself stays left out until every view model it names compiles; then it
 * replaces this module.
 */
val cryptoScreensModule = module {
    viewModelOf(::CryptoDiscoveryViewModel)
    viewModelOf(::DisclosureViewModel)
    // The coin details screen passes the coin's symbol (parametersOf(coinSymbol)).
    viewModelOf(::CryptoCoinDetailsViewModel)
    // The resolver screen passes its navigation arguments; the view model takes their status.
    viewModel { params -> NavigationResolverViewModel(params.get<NavigationResolverFragmentArgs>().cryptoStatus, get()) }
    // Buy and sell from a coin's details, the order preview and its confirmation: each screen
    // passes what it shows (CryptoBuyInfo, CryptoOrderPreviewInfo, CryptoOrderConfirmationInfo).
    viewModel { params -> CryptoBuyViewModel(params.get(), get(), get(), get(), get()) }
    viewModel { params -> CryptoSellViewModel(params.get(), get(), get(), get(), get()) }
    viewModelOf(::CryptoOrderPreviewViewModel)
    viewModelOf(::CryptoOrderConfirmationViewModel)
    // The order details screen passes the order's id.
    viewModel { params -> CryptoOrderDetailsViewModel(params.get(), get()) }
    // The portfolio and its overview tab share it on nav_graph_crypto_portfolio.
    viewModelOf(::PortfolioViewModel)

    // The links the resolver navigates with, under the types NavigationResolverFragment injects
    // them as (discovery: DeepLinkTarget, portfolio: OnSuccessHandler, onboarding: OnboardingLink
    // with the crypto status as parameter).
    factory<DeepLinkTarget> { CryptoDiscoveryDeepLink() }
    factory<OnSuccessHandler> { PortfolioDeepLink() }
    factory<OnboardingLink> { params -> NorvoBexLink(params.get()) }
}
