/*
 * Events the intro screen emits to its host: a router step to open, completion, cancellation or
 * back.
 */
package com.renterio.crypto_impl.ui.onboarding.intro

import com.renterio.crypto_impl.ui.onboarding.router.RouterInstructions

internal sealed class IntroEvent {

    data class NextStep(val instructions: RouterInstructions): IntroEvent()

    object Completed: IntroEvent()

    object Cancelled: IntroEvent()

    object Back: IntroEvent()
}
