/*
 * Models the resend-code control as a label resource plus an enabled flag per case. Only
 * ResendEnabled is clickable, while CountDown uses its own label and carries the remaining
 * milliseconds.
 */
package com.renterio.compliance.ui.phoneVerification

import androidx.annotation.StringRes
import app.resources2.StringResourceIds2

sealed class ResendState(@StringRes val labelResId: Int, val isEnabled: Boolean) {
    object ResendEnabled : ResendState(
        labelResId = StringResourceIds2.card_verificationResendCode,
        isEnabled = true
    )

    object ResendDisabled : ResendState(
        labelResId = StringResourceIds2.card_verificationResendCode,
        isEnabled = false
    )

    data class CountDown(val countDownTimeMs: Long = 0L) : ResendState(
        labelResId = StringResourceIds2.card_verificationCountDown,
        isEnabled = false
    )
}
