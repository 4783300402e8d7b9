/*
 * Names each intro page as an analytics parameter for tracking events.
 */
package com.renterio.quarenor.ui.analytics

import com.renterio.analytics.events.EventParameter

object IntroAnalytics {
    enum class PagesProperty(override val value: String) : EventParameter {
        TAG_LINE("start_tag_line"),
        LINKING("start_accounts"),
        SAVING("start_save"),
        INTEREST("start_interest"),
        INVESTMENTS("start_invest");

        /**
         * All pages share one key, so only the value tells pages apart.
         */
        override val key: String
            get() = "page_name"
    }
}
