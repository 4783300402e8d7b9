/*
 * Analytics identifiers for extra feedback: two event names and a button parameter whose key is
 * always "button_name" and whose value names the pressed button.
 */
package com.renterio.feedback_forms.ui

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

class ExtraFeedbackAnalytics {

    enum class ExtraFeedbackEvent(override val eventValue: String) : AnalyticsEvents {
        RATING_ASK_FOR_DETAILS("rating_ask_for_detail"),
        FEEDBACK_FREETEXT("feedback_freetext")
    }

    class Property {
        enum class Buttons : EventParameter {
            SKIP("skip"),
            SUBMIT("feedback_submit");

            /**
             * Shared by both constants, so only value tells SKIP from SUBMIT.
             */
            override val key = "button_name"

            override val value: String

            private constructor(value: String) {
                this.value = value
            }
        }
    }
}
