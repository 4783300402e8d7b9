/*
 * Holds event names, page values and pocket-card values for money market fund pockets. A fixed
 * array covers the activity-screen event, while card taps are built per call because the tapped
 * card's state varies.
 */
package com.renterio.pockets.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

class MmfAnalytics {

    enum class MmfEvents(override val eventValue: String) : AnalyticsEvents {
        MMF_POCKET("mmf_pocket"),
        MMF_CARD("mmf_pocket_tap")
    }

    companion object {
        /**
         * Has two entries only, the event value and then the page value, with no button value.
         */
        val MMF_POCKET = arrayOf(MmfEvents.MMF_POCKET.eventValue, Property.Pages.ACTIVITY_SCREEN.value)

        /**
         *@param pocketCard Enum signifying whether the pocket card has KYC, or user has MMF or has to open MMF
         */
        fun mmfCardTapWithParams(pocketCard: Property.PocketCard): Array<String> {
            // Builds a new array on each call from the MMF_CARD event value, the more-info page
            // value and the card value, so ADD_KYC yields "mmf_pocket_tap", "more_info_screen",
            // "add_kyc".
            return arrayOf(
                MmfEvents.MMF_CARD.eventValue,
                Property.Pages.MORE_INFO_SCREEN.value,
                pocketCard.value
            )
        }
    }

    class Property {
        enum class Pages(override val value: String) :
            EventParameter {
            ACTIVITY_SCREEN("activity_screen"),
            MORE_INFO_SCREEN("more_info_screen");

            override val key: String = "page_name"
        }

        enum class PocketCard(override val value: String): EventParameter {
            OPEN_MMF("open_mmf"),
            VIEW_MMF("view_mmf"),
            ADD_KYC("add_kyc");

            /**
             * Computed on each read rather than stored, but always "button_name".
             */
            override val key: String
                get() = "button_name"
        }
    }

}
