package com.renterio.pin_impl.di

import app.navigation.api.CreatePinTarget
import app.navigation.links.CreatePinLink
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
    // The create-PIN deep link that right answers lead to (PinResetFragment, and the bank linking success
    // screens, ask for it with no parameters), as DefinitionFactory kind 28 makes it: the first
    // parameter, when given, says whether the PIN is made after a reset.
    factory<CreatePinTarget> { params -> CreatePinLink(params.getOrNull<Boolean>() ?: false) }
}
