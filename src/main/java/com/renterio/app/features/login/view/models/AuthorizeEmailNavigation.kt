/*
 * Navigation targets for the email authorization screen; only GoToWebView carries data, its url.
 */
package com.renterio.app.features.login.view.models

sealed class AuthorizeEmailNavigation {
    object GoBack : AuthorizeEmailNavigation()
    data class GoToWebView(val url: String) : AuthorizeEmailNavigation()
    object GoLogin : AuthorizeEmailNavigation()
}
