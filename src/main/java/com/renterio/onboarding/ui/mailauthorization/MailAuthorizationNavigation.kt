/*
 * Lists the navigation targets the mail authorization view model can emit through
 * navigationEvents; only GoToWebView carries data, the URL to open.
 */
package com.renterio.onboarding.ui.mailauthorization

sealed class MailAuthorizationNavigation {
    object NavigateBack: MailAuthorizationNavigation()
    object NavigateNext: MailAuthorizationNavigation()
    data class GoToWebView(val url: String): MailAuthorizationNavigation()
    object NavigateToOtp: MailAuthorizationNavigation()
    object NavigateToHome : MailAuthorizationNavigation()
    object NavigateToSupport: MailAuthorizationNavigation()
}
