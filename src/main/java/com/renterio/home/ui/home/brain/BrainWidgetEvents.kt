/*
 * Defines analytics for widget taps: one event name with two parameter enums, one for button names
 * and one for rule names.
 */
package com.renterio.home.ui.home.brain

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter
import java.util.Locale

internal object BrainWidgetEvents {

    object WidgetTap: AnalyticsEvents {
        override val eventValue: String = "brain_widget_tap"

        enum class Buttons: EventParameter {
            CTA,
            COMPOSITE_ROW,
            COMPOSITE_RECURRING_ROW,
            RECURRING_ROW,
            TO_RULE;

            override val key: String = "button_name"
            /**
             * Every constant reports its lowercased name under the shared key, so
             * COMPOSITE_RECURRING_ROW sends "composite_recurring_row". Locale.ROOT keeps the
             * result the same on any device locale.
             */
            override val value: String =
                name.lowercase(Locale.ROOT)
        }

        enum class RowTap: EventParameter {
            PAYDAY,
            ROUNDUPS,
            RAINYDAY,
            FTW_CHALLENGE,
            ONE_PENNY_CHALLENGE,
            WEEKLY,
            AUTOMATIC,
            NAUGHTY,
            WELCOME,
            CASH_ISA,
            STOCKS,
            MMF,
            UNKNOWN;

            override val key: String = "rule_name"
            /**
             * Rule names are lowercased the same way, so ONE_PENNY_CHALLENGE becomes
             * "one_penny_challenge" under the key "rule_name".
             */
            override val value: String =
                name.lowercase(Locale.ROOT)
        }
    }

}
