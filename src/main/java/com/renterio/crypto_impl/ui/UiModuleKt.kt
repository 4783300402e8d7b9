/*
 * Declares the Koin module that wires the crypto UI: eight ViewModels registered with viewModelOf
 * and four link objects registered with factoryOf. Each constructor reference lets Koin fill every
 * constructor parameter by resolving its type, so every parameter type must itself be resolvable
 * when the screen asks for the instance.
 */
package com.renterio.crypto_impl.ui

import com.renterio.crypto_impl.ui.coindetails.CryptoCoinDetailsViewModel
import com.renterio.crypto_impl.ui.discovery.CryptoDiscoveryDeepLink
import com.renterio.crypto_impl.ui.discovery.CryptoDiscoveryViewModel
import com.renterio.crypto_impl.ui.onboarding.aml.questions.AmlQuestionsViewModel
import com.renterio.crypto_impl.ui.orderconfirmation.CryptoOrderConfirmationViewModel
import com.renterio.crypto_impl.ui.orderdetails.CryptoOrderDetailsDeepLink
import com.renterio.crypto_impl.ui.orderdetails.CryptoOrderDetailsViewModel
import com.renterio.crypto_impl.ui.portfolio.PortfolioDeepLink
import com.renterio.crypto_impl.ui.portfolio.PortfolioViewModel
import com.renterio.crypto_impl.ui.preview.CryptoOrderPreviewViewModel
import com.renterio.crypto_impl.ui.shared.disclosure.DisclosureViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import app.onboarding.NorvoBexLink
import org.koin.core.module.Module

val uiModule: Module = module {
    viewModelOf(::PortfolioViewModel)
    viewModelOf(::CryptoDiscoveryViewModel)
    viewModelOf(::CryptoCoinDetailsViewModel)
    viewModelOf(::CryptoOrderPreviewViewModel)
    viewModelOf(::CryptoOrderConfirmationViewModel)
    viewModelOf(::DisclosureViewModel)
    viewModelOf(::CryptoOrderDetailsViewModel)
    viewModelOf(::AmlQuestionsViewModel)

    // factoryOf gives a new instance on every request rather than sharing one; NorvoBexLink and
    // CryptoOrderDetailsDeepLink take a constructor value that must be resolvable at that moment.
    factoryOf(::CryptoDiscoveryDeepLink)
    factoryOf(::PortfolioDeepLink)
    factoryOf(::NorvoBexLink)
    factoryOf(::CryptoOrderDetailsDeepLink)
}
