/*
 * Events for logging in through an emailed link: token issue, email prompts, resend, failure and
 * success.
 */
package com.renterio.analytics.events

enum class MagicLinkEvents(override val eventValue: String) : AnalyticsEvents {
    ISSUE_TOKEN("issued_token_from_email"),
    OPEN_EMAIL_BUTTON("open_email_button_pressed"),
    EMAIL_NOT_RECEIVED_PRESSED("email_not_received_pressed"),
    SEND_ANOTHER_EMAIL_CLICKED("send_another_email_clicked"),
    GRANT_FAILED("grand_failed"),
    SUCCESSFUL_LOGIN("successful_login")
}
