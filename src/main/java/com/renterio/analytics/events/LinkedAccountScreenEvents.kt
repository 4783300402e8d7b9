/*
 * Lists the linked-account screen's view and button events, and getCTAMap builds their parameters
 * from the account role and the link error.
 */
package com.renterio.analytics.events

enum class LinkedAccountScreenEvents(
    override val eventValue: String,
) : AnalyticsEvents {
    SEEN_FUNDING_SOURCE_PAGE("view_linked_account_screen"),
    CTA_CONFIRM("linked_account_screen_click_confirm_bank"),
    CTA_RELINK("linked_account_screen_click_relink_account"),
    CTA_UNLINK("linked_account_screen_click_unlink_account"),
    CTA_MAKE_MAIN("linked_account_screen_click_make_main_account"),
    ;

    /**
     * Both values are lowercase enum names. For example, isPrimary false with EXPIRED gives
     * account_type "additional_account" and error_type "expired".
     */
    fun getCTAMap(
        isPrimary: Boolean,
        linkErrorType: LinkErrorType,
    ) = mapOf(
        "account_type" to (if (isPrimary) AccountType.MAIN_ACCOUNT else AccountType.ADDITIONAL_ACCOUNT).value,
        "error_type" to linkErrorType.value,
    )
}
