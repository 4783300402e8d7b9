/*
 * Supplies the analytics page parameter for the no-email-received screen; its single constant
 * always reports the key page_name.
 */
package com.renterio.onboarding.ui.mailnotreceived.analytics

import com.renterio.analytics.events.EventParameter

class MailNotReceivedAnalytics {
    enum class Page(override val value: String): EventParameter {
        NO_EMAIL_RECEIVED("no_email_received");

        override fun getKey(): String {
            return "page_name"
        }
    }
}
