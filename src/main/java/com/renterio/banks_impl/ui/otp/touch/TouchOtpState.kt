/*
 * Screen state; its defaults give an empty name, a hidden resend button and an enabled submit
 * button.
 */
package com.renterio.banks_impl.ui.otp.touch

data class TouchOtpState(
  val institutionName: String = "",
  val isReceiveSmsCtaVisible: Boolean = false,
  val ctaState: CtaState = CtaState.ENABLED,
) {
  override fun toString(): String =
    "State(institutionName=$institutionName, isReceiveSmsCtaVisible=$isReceiveSmsCtaVisible, ctaState=$ctaState)"
}
