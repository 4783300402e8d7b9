/*
 * Closed set of actions the email-entry screen reports: continue, email edits, help, and error
 * snackbar shown.
 */
package com.renterio.onboarding.ui.signup.emailentry

sealed interface EmailEntryEvent {

    data object Continue : EmailEntryEvent

    data class EmailChange(val email: String) : EmailEntryEvent

    data object Help : EmailEntryEvent

    data object ErrorSnackBarShown : EmailEntryEvent
}
