package com.renterio.cash_isa_impl.ui.transfer_in.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

import java.util.Locale

data object BriteRenTransferInTapEvent : AnalyticsEvents {
    override val eventValue: String = "cash_isa_transfer_in_tap"

    enum class Button : EventParameter {
        CONTINUE,
        ISA_PROVIDER,
        ISA_ACCOUNT,
        ISA_ACCOUNT_NUMBER,
        ISA_VALUE,
        HELP;

        override val key: String = "button_name"
        /**
         * Sends the lowercased constant name, e.g. ISA_ACCOUNT_NUMBER gives "isa_account_number",
         * whatever the device locale.
         */
        override val value: String
            get() = name.lowercase(Locale.ROOT)

    }
}
