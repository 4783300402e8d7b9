package com.renterio.transfer.ui.analytics

import com.renterio.analytics.events.EventParameter

/**
 * Analytics receives the value strings under the shared key button_name, never the constant names.
 */
enum class Button(override val value: String) : EventParameter {
    START_TRANSFER_IN("start_transfer_in"),
    DESTINATION_TAPPED("select_transfer_destination"),
    ORIGIN_TAPPED("select_transfer_source"),
    DEPOSIT_BY_BANK("deposit_by_bank_transfer"),
    CONTINUE("continue_transfer"),
    CONFIRM_TRANSFER("confirm_transfer");

    override val key: String = "button_name"
}
