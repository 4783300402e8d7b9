/*
 * Stages of PIN validation shown by the screen, where each error carries a string resource for its
 * message.
 */
package com.renterio.onboarding.ui.login.pinvalidation

import androidx.annotation.StringRes
import resources.R

internal sealed class PinValidationState {
  object Idle : PinValidationState()

  object Validating : PinValidationState()

  object Success : PinValidationState()

  sealed class Error(
    @StringRes val errorTextRes: Int,
  ) : PinValidationState() {
    object GenericError : Error(R.string.genericErrorScreen_title)

    object MissingPinError : Error(R.string.pin_missingPinError)

    /**
     * Always uses the no-more-attempts text, while the wait amount and its unit resource are kept
     * as separate fields.
     */
    data class TooManyRequests(
      val timeRemaining: Int,
      @StringRes val timeUnitRes: Int,
    ) :
      Error(
        R.string.pinReset_noMoreAttempts,
      )
  }

  object Finished : PinValidationState()
}
