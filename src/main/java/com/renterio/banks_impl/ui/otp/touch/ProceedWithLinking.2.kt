package com.renterio.banks_impl.ui.otp.touch

/**
 * Carries the deeplink to follow. Two events with equal deeplinks compare equal.
 */
internal data class ProceedWithLinking(
  val deeplink: String
) : TouchOtpNavEvent
