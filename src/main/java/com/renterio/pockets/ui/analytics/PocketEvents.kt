/*
 * Lists pocket creation, deletion and interest-terms screens as events, each carrying a fixed
 * eventValue string. The strings mix camelCase and snake_case, and the last two differ from their
 * constant names, so copy each string exactly rather than deriving it from the name.
 */
package com.renterio.pockets.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents

enum class PocketEvents(override val eventValue: String): AnalyticsEvents {
    SELECT_POCKET_GOAL_SCREEN("selectPocketGoalScreen"),
    NEW_POCKET_SCREEN("newPocketScreen"),
    POCKET_FIRST_DEPOSIT_SCREEN("pocketFirstDepositScreen"),
    POCKET_CREATED_SUCCESS_SCREEN("pocketCreatedSuccessScreen"),
    INTEREST_POCKET_CREATED_SUCCESS_SCREEN("interestPocketCreatedSuccessScreen"),
    POCKET_DELETED_SUCCESS_SCREEN("pocketDeletedSuccessScreen"),
    INTEREST_POCKET_DELETED_SUCCESS_SCREEN("interestPocketDeletedSuccessScreen"),
    INTEREST_SUMMARY_SCREEN("interest_screen_terms_summary"),
    INTEREST_TERMS_SCREEN("interest_screen_terms_detailed")
}
