/*
 * Events the PIN input can receive; RESET carries how many entered digits to clear, four by
 * default.
 */
package com.renterio.onboarding.ui.login.pinvalidation

public sealed interface PinInputEvent {
  public object Idle : PinInputEvent

  public data class RESET(
    public val digitsToReset: Int = 4,
  ) : PinInputEvent

  public object Clear : PinInputEvent

  public object Submit : PinInputEvent

  public object Backspace : PinInputEvent
}
