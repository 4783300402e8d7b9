package com.renterio.crypto_impl.ui

import com.renterio.crypto_impl.ui.discovery.CryptoDiscoveryViewModel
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
}
