/*
 * Names the churn survey's analytics. There is one enum of event names and four enums of event
 * parameters. Each parameter constant pairs a key shared by its enum with its own value, so
 * Pages.SHARE_FEEDBACK supplies key page_name with value share_feedback.
 */
package com.renterio.investments.stocks.telvania.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

internal object TelvaNiaAnalytics {
    /**
     * Each constant's eventValue is the raw event name string, lowercase and underscored like the
     * constant.
     */
    enum class Events(override val eventValue: String) : AnalyticsEvents {
        INVESTOR_CHURN_SURVEY_SCREEN(
          eventValue = "investor_churn_survey_screen"
        ),
        INVESTOR_CHURN_SURVEY_SHARE_FEEDBACK_TAP(
          eventValue = "investor_churn_survey_share_feedback_tap"
        ),
    }

    enum class Sources(override val value: String) : EventParameter {
        STOCKS_SELL_SCREEN("stocks_sell_screen");

        override val key: String = "source"
    }

    enum class Pages(override val value: String) : EventParameter {
        SHARE_FEEDBACK("share_feedback"),
        THANKS_FOR_FEEDBACK("thanks_for_feedback");

        override val key: String = "page_name"
    }

    /**
     * Holds the same eleven entries in the same order as ChurnReason, but several names differ,
     * such as DIFFICULT_TO_USE against TOO_DIFFICULT_TO_USE, so the two enums line up by position,
     * not by name.
     */
    enum class FeedbackResponse(override val value: String) : EventParameter {
        NEEDED_MONEY("needed_money"),
        FOUND_BETTER_APP("found_better_app"),
        TOO_BUGGY("too_buggy"),
        DIFFICULT_TO_USE("difficult_to_use"),
        DONT_UNDERSTAND_INVESTING("dont_understand_investing"),
        NOT_INVESTING_OPTIONS_NEEDED("not_investing_options_needed"),
        NOT_FEATURES_NEEDED("not_features_needed"),
        DONT_NEED_ANYMORE("dont_need_anymore"),
        INVESTING_GOAL_REACHED("investing_goal_reached"),
        LOST_MONEY_INVESTMENTS("lost_money_investments"),
        OTHER("other");

        override val key: String = "feedback_response"
    }

    enum class Buttons(override val value: String) : EventParameter {
        SUBMIT_FEEDBACK("submit_feedback");

        override val key: String = "button_name"
    }
}
