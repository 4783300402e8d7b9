/*
 * Whole PIN screen state: loading flag, validation stage and input state.
 */
package com.renterio.onboarding.ui.login.pinvalidation

internal data class State(
  val pinInputIsLoading: Boolean = false,
  val pinValidationState: PinValidationState = PinValidationState.Idle,
  val pinInputState: PinInputState = PinInputState(),
)
