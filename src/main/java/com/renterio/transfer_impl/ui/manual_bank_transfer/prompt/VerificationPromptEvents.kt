/*
 * Analytics names for the prompt: two event names, and parameters that pair a fixed key with a
 * value. The view model sends the screen event with page and button, and the click listener sends
 * the tap event with page only.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.prompt

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

internal object VerificationPromptEvents {

    enum class Button(override val value: String) : EventParameter {
        VERIFY_NOW("verify_now");

        override val key: String = "button_name"
    }

    enum class Event(override val eventValue:String):AnalyticsEvents {
        ACCOUNT_VERIFICATION_SCREEN("account_verification_screen"),
        ACCOUNT_VERIFICATION_TAP("account_verification_tap")

    }

    enum class Page(override val value:String): EventParameter {
        VERIFY_ACCOUNT("verify_account");
        override val key = "page_name"

    }
}
