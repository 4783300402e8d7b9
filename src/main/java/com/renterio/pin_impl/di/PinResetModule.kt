package com.renterio.pin_impl.di

import com.renterio.pin_impl.ui.reset.PinResetDeepLink
import com.renterio.pin_impl.ui.reset.PinResetViewModel
import navigation.PinResetDestination
import org.koin.dsl.module

/**
 * The forgotten-PIN route, made as the app's own definitions make it (app/di5/DefinitionFactory.kt
 * kinds 15 and 16): the deep link that the PIN screens' forgot-PIN buttons resolve as
 * PinResetDestination (ActionAuthorizationCallback, EffectCollector), and the reset screen's view
 * model (PinResetFragment injects it). That dispatcher also defines every other part's classes and
 * compiles only once all of them do.
 */
val pinResetModule = module {
    factory<PinResetDestination> { PinResetDeepLink() }
    factory { PinResetViewModel(get(), get()) }
}
