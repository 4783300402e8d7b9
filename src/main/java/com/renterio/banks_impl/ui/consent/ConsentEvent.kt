/*
 * Defines the user actions the consent screen can report.
 */
package com.renterio.banks_impl.ui.consent

sealed interface ConsentEvent {
    object ContinueClicked : ConsentEvent
    object BackPressed : ConsentEvent
    data class OnAnnotatedTextClicked(val url: String) : ConsentEvent
}
