/*
 * View state: a loading flag, false by default, plus an empty PIN input.
 */
package com.renterio.onboarding.ui.pincreation.enterpin

internal data class State(
    val isLoading: Boolean = false,
    val pinInputState: PinInputState = PinInputState()
)
