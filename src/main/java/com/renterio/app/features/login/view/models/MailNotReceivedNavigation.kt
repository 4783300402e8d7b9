/*
 * Mail-not-received navigation: back, or to email authorization carrying the email.
 */
package com.renterio.app.features.login.view.models

sealed class MailNotReceivedNavigation {
    object GoBack : MailNotReceivedNavigation()
    data class AuthorizeEmailScreen(val email: String) : MailNotReceivedNavigation()
}
