/*
 * Defines the fixed set of error states as string resource ids: each case supplies a title, and
 * the button text defaults to the dismiss string unless a case overrides it.
 */
package app.errors

import androidx.annotation.StringRes
import app.resources2.R

sealed class ErrorState(
    @StringRes val titleRes: Int,
    @StringRes val buttonRes: Int = R.string.dismiss
) {
    object GenericError : ErrorState(R.string.genericErrorKey)

    object PinResetIncorrectAnswers :
        ErrorState(R.string.pinReset_incorrectAnswers)

    /**
     * The only case that overrides the button text.
     */
    object PinResetFundingSourceNotFound :
        ErrorState(R.string.pinReset_fundingSourceNotFound, R.string.pinReset_contactCustomerService_placeholder)

    data class TooManyRequests(
        val timeRemaining: Int,
        @StringRes val timeUnitRes: Int
    ) : ErrorState(R.string.pinReset_noMoreAttempts)
}
