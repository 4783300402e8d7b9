/*
 * A navigation event that carries only a deeplink string.
 */
package com.renterio.banks_impl.ui.otp.touch

internal data class NavigateToSmsOtpScreen(
  val deeplink: String
) : TouchOtpNavEvent
