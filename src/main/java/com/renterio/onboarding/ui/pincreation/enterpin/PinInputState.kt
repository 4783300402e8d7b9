/*
 * Pairs the digits typed so far with how they last changed.
 */
package com.renterio.onboarding.ui.pincreation.enterpin

internal data class PinInputState(
    val currentPin: String = "",
    val inputState: InputState = InputState.EMPTY
)
