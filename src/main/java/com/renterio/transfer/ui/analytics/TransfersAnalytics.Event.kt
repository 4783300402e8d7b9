package com.renterio.transfer.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents

/**
 * Analytics receives only eventValue, which often differs from the constant name.
 */
enum class Event(override val eventValue: String) : AnalyticsEvents {
    START_TRANSFER_TAP("start_transfer_in_tap"),
    TRANSFER_SETUP ("transfer_details_screen"),
    DESTINATION_TAPPED("select_transfer_destination_tap"),
    ORIGIN_TAPPED("select_transfer_source_tap"),
    BANK_TRANSFER_TAPPED("deposit_by_bank_transfer_tap"),
    CONTINUE_TAPPED("continue_transfer_tap"),
    TRANSFER_CONFIRMATION ("transfer_confirmation_screen"),
    CONFIRM_TRANSFER_TAPPED("confirm_transfer_tap"),
    TRANSFER_SUCCESS_SCREEN("transfer_success_screen"),
    INSTANT_DEPOSIT_AUTH("instant_deposit_authorized"),
    INSTANT_DEPOSIT_FAILURE("instant_deposit_failed"),
    /**
     * Sends pay_mobile_wallet_tap, naming a generic mobile wallet rather than Google Pay.
     */
    GOOGLE_PAY_TAP("pay_mobile_wallet_tap"),
    MOBILE_WALLET_SELECTED("mobile_wallet_manually_selected"),
    MOBILE_WALLET_STATUS("mobile_wallet_source_status");
}
