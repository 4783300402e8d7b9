/*
 * Describes the cash ISA transfer-in's analytics: a tap event whose button parameter names the
 * tapped control, plus page and source parameters. Each parameter pairs a fixed key with a value;
 * Button and Page derive their values from the lowercased constant name.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter
import java.util.Locale

/** The cash ISA transfer-in's analytics: its tap event, pages and sources. */
object TransferInEvents {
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
             * Locale.ROOT keeps the lowercasing independent of the device locale, so ISA_VALUE
             * always reports "isa_value", even under a Turkish locale.
             */
            override val value: String
                get() = name.lowercase(Locale.ROOT)

        }
    }

    enum class Page: EventParameter {
        TRANSFER_IN,
        ADD_AN_ISA,
        TRANSFER_IN_LEGAL_STUFF,
        TRANSFER_IN_SUCCESS,
        TRANSFER_IN_DETAILS,
        TRANSFER_IN_ENTER_PROVIDER,
        TRANSFER_IN_PROVIDER_ISA_ACCOUNT;


        override val key: String = "page_name"
        override val value: String = this.name.lowercase(Locale.ROOT)
    }

    /**
     * Source spells its values out instead of deriving them, though each currently equals its
     * lowercased name.
     */
    enum class Source(override val value: String): EventParameter {
        ONBOARDING("onboarding"),
        POCKET_DETAILS_BANNER("pocket_details_banner"),
        POCKET_DETAILS_MORE_WAYS("pocket_details_more_ways");

        override val key: String = "source"

        companion object
    }
}
