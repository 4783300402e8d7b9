/*
 * Groups analytics parameter enums whose entries each supply their own value.
 */
package com.renterio.feedback_forms_api.ui

import com.renterio.analytics.events.EventParameter

class FeedbackFormsProperty {
    enum class PageName(override val value: String): EventParameter {
        HOMESCREEN("homescreen");

        /**
         * Every PageName entry reports this same key, so only value differs.
         */
        override val key: String = "page_name"
    }

    enum class RatingName(override val value: String): EventParameter {
        NPS("NPS");

        /**
         * Likewise shared by all RatingName entries.
         */
        override val key: String = "rating_name"
    }
}
