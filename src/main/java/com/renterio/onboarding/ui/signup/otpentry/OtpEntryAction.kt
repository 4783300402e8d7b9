/*
 * Action carrying email entry navigation arguments out of signup OTP entry.
 */
package com.renterio.onboarding.ui.signup.otpentry

import com.renterio.onboarding.ui.signup.emailentry.model.EmailEntryNavArgs

sealed interface OtpEntryAction {
    data class EmailEntry(val emailEntryNavArgs: EmailEntryNavArgs) : OtpEntryAction
}
