/*
 * Analytics events for moving money into interest: tapping start, the start screen, tapping a
 * preset and the custom amount screen.
 */
package com.renterio.analytics.events

enum class TransferToInterestEvent(override val eventValue: String) : AnalyticsEvents {
    TAPPED_ON_START_TRANSFER(
        eventValue = "primary_interest_tap_start"
    ),
    START_TRANSFER_SCREEN(
        eventValue = "primary_interest_screen_start_transfer"
    ),
    TAPPED_ON_PRESET(
        eventValue = "primary_interest_tap_preset"
    ),
    CUSTOM_AMOUNT_SCREEN(
        eventValue = "primary_interest_screen_custom_amount"
    )
}
