/*
 * Defines the closed set of one-shot events the check-email view model emits. Navigation targets
 * sit under Navigation, so observers can handle them apart from screen actions.
 */
package com.renterio.onboarding.ui.checkmail

internal sealed class CheckEmailEvent {
    sealed class Navigation : CheckEmailEvent() {
        object Back : Navigation()
        object Help : Navigation()
        object ContactSupport : Navigation()
        data class DirectDebitExplainer(val countryCode: String) : Navigation()
        object Home : Navigation()
        object Dismiss : Navigation()
    }

    object OpenEmailApp : CheckEmailEvent()
    object NoEmailReceived : CheckEmailEvent()
    object Retry : CheckEmailEvent()
    object InvalidLink : CheckEmailEvent()
    data class EmailNotFound(val email: String) : CheckEmailEvent()
}
