/*
 * Pairs the PIN typed so far with the last input event.
 */
package com.renterio.onboarding.ui.login.pinvalidation

internal data class PinInputState(
  val currentPin: String = "",
  val inputState: PinInputEvent = PinInputEvent.Idle,
)
