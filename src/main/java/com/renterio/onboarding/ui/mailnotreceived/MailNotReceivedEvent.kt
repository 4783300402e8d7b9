/*
 * Events the mail-not-received screen sends to its fragment to leave for another screen.
 */
package com.renterio.onboarding.ui.mailnotreceived

sealed class MailNotReceivedEvent {

  sealed class Screen : MailNotReceivedEvent() {
    object NavigateBack : Screen()

    data class AuthorizeEmailScreen(
      val email: String,
      val isSignup: Boolean,
    ) : Screen()
  }
}
