/*
 * An action carrying the arguments needed to move to OTP entry.
 */
package com.renterio.onboarding.ui.signup.phoneentry

import com.renterio.onboarding.ui.common.model.OtpEntryNavArgs

data class OtpScreen(val otpEntryNavArgs: OtpEntryNavArgs) : SignupPhoneEntryAction
