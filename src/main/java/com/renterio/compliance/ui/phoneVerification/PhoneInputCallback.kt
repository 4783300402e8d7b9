/*
 * Runs one of two callbacks chosen by an integer kind. Kind 0 hands a country list and the
 * captured ISO code to PhoneInputViewModel.onCountriesLoaded. Any other kind takes the remaining
 * milliseconds and writes the resend button's countdown label, using the captured
 * ResendState.CountDown.
 */
package com.renterio.compliance.ui.phoneVerification

import com.renterio.nationalities.domain.model.Country
import app.datetime.formatDuration

class PhoneInputCallback(
  private val kind: Int,
  private val receiver: Any?,
  private val captured: Any?
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> return (receiver as PhoneInputViewModel).onCountriesLoaded(
          p1 as List<Country>?,
          captured as String
      )
      else -> {
        val millisUntilFinished = p1 as Long
        (receiver as PhoneVerificationFragment).binding.resendCodeButton.text =
            (receiver.getString((captured as ResendState.CountDown).labelResId, formatDuration(millisUntilFinished)))
        return Unit
      }
    }
  }
}
