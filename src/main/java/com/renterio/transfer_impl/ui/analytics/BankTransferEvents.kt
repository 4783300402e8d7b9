/*
 * Holds the strings these screens report: Event names each screen event; Page and Button are
 * parameters whose entries send their value under one key fixed per enum.
 */
package com.renterio.transfer_impl.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

/** The manual bank transfer screens' analytics events (info and more details). */
internal object BankTransferEvents {

    enum class Event(override val eventValue: String) : AnalyticsEvents {
        BANK_TRANSFER_SCREEN("bank_transfer_screen"),
        BANK_TRANSFER_DETAILS_SCREEN("bank_transfer_details_screen"),
    }

    enum class Page(override val value: String) : EventParameter {
        BANK_TRANSFER("bank_transfer"),
        BANK_TRANSFER_MORE_DETAILS("bank_transfer_more_details");

        /**
         * Both pages share this key; only value differs.
         */
        override val key = "page_name"
    }

    enum class Button(override val value: String) : EventParameter {
        BACK("back");

        override val key = "button_name"
    }
}
