/*
 * Two resend button states: Enabled defaults to the plain resend label, while Disabled needs an
 * explicit label plus optional remaining-time text such as "0:59".
 */
package com.renterio.onboarding.ui.common.otpentry

import androidx.annotation.StringRes
import app.resources2.StringResourceIds2

internal sealed interface OtpResendButtonState {

    data class Enabled constructor(
        @StringRes val stringResId: Int = StringResourceIds2.otp_resendButton,
    ) : OtpResendButtonState

    data class Disabled constructor(
        @StringRes val stringResId: Int,
        val timeRemaining: String?,
    ) : OtpResendButtonState
}
