package com.renterio.cash_isa.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

/**
 * Analytics of the cash ISA (BriteRen) pocket card on the save screen, the counterpart of
 * MmfAnalytics: one tap event whose button name says which state the card was in; and of the cash
 * ISA's own page: its view and the taps on its buttons.
 */
class BriteRenPocketAnalytics {

    enum class BriteRenEvents(override val eventValue: String) : AnalyticsEvents {
        CASH_ISA_CARD("cash_isa_pocket_tap"),
        POCKET_DETAILS("cash_isa_pocket_details"),
        POCKET_DETAILS_TAP("cash_isa_pocket_details_tap")
    }

    class Property {
        enum class PocketCard(override val value: String) : EventParameter {
            OPEN_CASH_ISA("open_cash_isa"),
            VIEW_CASH_ISA("view_cash_isa"),
            ADD_KYC("add_kyc");

            override val key: String
                get() = "button_name"
        }

        enum class Button(override val value: String) : EventParameter {
            SEE_ISA_BREAKDOWN("see_isa_breakdown"),
            INTEREST_BREAKDOWN_INFO("interest_breakdown_info"),
            TRANSFER_IN("transfer_in"),
            REPEAT_DEPOSITS("repeat_deposits"),
            DEPOSIT("deposit"),
            WITHDRAW("withdraw");

            override val key: String
                get() = "button_name"
        }

        enum class Pages(override val value: String) : EventParameter {
            CASH_ISA("cash_isa");

            override val key: String = "page_name"
        }
    }
}
