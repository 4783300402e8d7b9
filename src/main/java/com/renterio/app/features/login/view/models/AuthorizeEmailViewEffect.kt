/*
 * Closed set of one-off outcomes the email authorization screen can show, covering input
 * validation, a call in progress, signup or login results and failures.
 */
package com.renterio.app.features.login.view.models

sealed class AuthorizeEmailViewEffect {
    object InvalidEmail : AuthorizeEmailViewEffect()
    object ExecutingCall : AuthorizeEmailViewEffect()
    object AuthorizationSignup : AuthorizeEmailViewEffect()
    object AuthorizationLogin : AuthorizeEmailViewEffect()
    object AuthorizationFailure : AuthorizeEmailViewEffect()
    object InvalidRequest : AuthorizeEmailViewEffect()
    object NoNetwork : AuthorizeEmailViewEffect()
}
