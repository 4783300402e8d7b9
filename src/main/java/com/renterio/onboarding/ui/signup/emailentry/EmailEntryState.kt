package com.renterio.onboarding.ui.signup.emailentry

import androidx.annotation.StringRes
import app.dialog2.DialogState

/**
 * State of the email entry screen. The CTA follows the input: loading while submitting, disabled
 * while the email is blank, enabled otherwise.
 */
data class EmailEntryState(
    val email: String = "",
    val isSubmitting: Boolean = false,
    @StringRes val emailErrorRes: Int? = null,
    @StringRes val snackBarRes: Int? = null,
    val dialog: DialogState? = null,
) {
    val ctaState: EmailEntryView.CtaState
        get() = when {
            isSubmitting -> EmailEntryView.CtaState.LOADING
            email.isBlank() -> EmailEntryView.CtaState.DISABLED
            else -> EmailEntryView.CtaState.ENABLED
        }
}
