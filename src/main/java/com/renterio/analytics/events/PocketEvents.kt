/*
 * Events for creating, funding, deleting and viewing pockets and their interest terms. Values mix
 * snake_case, camelCase and "Event: " labels and are exposed verbatim through eventValue, so
 * editing a string changes that constant's event name.
 */
package com.renterio.analytics.events

enum class PocketEvents(override val eventValue: String) : AnalyticsEvents {
    CREATE_POCKET_CLICKED("create_pocket_clicked"),
    SELECT_POCKET_GOAL_SCREEN("selectPocketGoalScreen"),
    NEW_POCKET_SCREEN("newPocketScreen"),
    SELECT_INTERNAL_ACCOUNT_TYPE_SCREEN("selectInternalAccountTypeScreen"),
    INTERNAL_ACCOUNT_TYPE_DETAILS_SCREEN("internalAccountTypeDetailsScreen"),
    /**
     * These two values contain spaces and a prefix, unlike the camelCase screen names around them.
     */
    EDIT_SPLITTER_SCREEN("Event: Edit splitter screen"),
    EDIT_SPLITTER_SUCCESS("Event: Edit splitter success"),
    POCKET_FIRST_DEPOSIT_SCREEN("pocketFirstDepositScreen"),
    POCKET_FIRST_DEPOSIT_CONFIRMATION_SCREEN("pocketFirstDepositConfirmationScreen"),
    POCKET_CREATED_SUCCESS_SCREEN("pocketCreatedSuccessScreen"),
    INTEREST_POCKET_CREATED_SUCCESS_SCREEN("interestPocketCreatedSuccessScreen"),
    POCKET_DELETED_SUCCESS_SCREEN("pocketDeletedSuccessScreen"),
    INTEREST_POCKET_DELETED_SUCCESS_SCREEN("interestPocketDeletedSuccessScreen"),
    INTEREST_PROMO_CLICKED_EVENT("interestPocketPromoClicked"),
    INTEREST_SUMMARY_SCREEN("interest_screen_terms_summary"),
    INTEREST_TERMS_SCREEN("interest_screen_terms_detailed"),
    INTEREST_INACTIVE_CLICKED("interest_tap_inactive_pocket")
}
