package com.renterio.cash_isa.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

/**
 * Analytics of the cash ISA (BriteRen) pocket card on the save screen, the counterpart of
 * MmfAnalytics: one tap event whose button name says which state the card was in.
 */
class BriteRenPocketAnalytics {

    enum class BriteRenEvents(override val eventValue: String) : AnalyticsEvents {
        CASH_ISA_CARD("cash_isa_pocket_tap")
    }

    class Property {
        enum class PocketCard(override val value: String) : EventParameter {
            OPEN_CASH_ISA("open_cash_isa"),
            VIEW_CASH_ISA("view_cash_isa"),
            ADD_KYC("add_kyc");

            override val key: String
                get() = "button_name"
        }
    }
}
