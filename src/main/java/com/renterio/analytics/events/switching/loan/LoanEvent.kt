/*
 * Names the loan-switching analytics events, from the questions screen through the results, the
 * offer view and the apply tap. Each constant is sent as its eventValue string.
 */
package com.renterio.analytics.events.switching.loan

import com.renterio.analytics.events.AnalyticsEvents

enum class LoanEvent(override val eventValue: String) : AnalyticsEvents {
    SCREEN_QUESTIONS_START("loans_screen_questions_start"),
    TAP_QUESTIONS_CONTINUE("loans_tap_questions_continue"),
    TAP_QUESTIONS_COMPLETE("loans_tap_questions_complete"),
    SCREEN_RESULTS("loans_screen_results"),
    TAP_OFFER_VIEW("loans_tap_offer_view"),
    TAP_APPLY("loans_tap_apply")
}
