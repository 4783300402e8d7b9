/*
 * Phone entry destination that opens the OTP screen with these arguments.
 */
package com.renterio.onboarding.ui.login.phoneentry

import com.renterio.onboarding.ui.common.model.OtpEntryNavArgs

data class OtpScreen(
    val otpEntryNavArgs: OtpEntryNavArgs
) : PhoneEntryDestination
