/*
 * One-off effects the loading screen reacts to: three navigation outcomes and a signal to show a
 * failure snackbar.
 */
package com.renterio.compliance.ui.pending

sealed class KycChecksEffect {
    sealed class Navigation : KycChecksEffect() {
        object Dismiss : Navigation()
        object NavigateBackWithResult : Navigation()
        data class VerifyYourAccount(val feature: String) : Navigation()
    }
    object ShowFailure : KycChecksEffect()
}
