/*
 * Names the analytics events of the transfer flow and the parameters sent with them. Each
 * parameter enum pairs one fixed key, shared by all its constants, with a per-constant value. The
 * Event enum gives only event names. The constant names and the strings sent can differ, and only
 * the strings reach analytics.
 */
package com.renterio.transfer.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

object TransfersAnalytics {
    /**
     * Each constant is sent as button_name=<value>, and most of them sit beside a matching tap
     * event in Event.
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

    /**
     * Event carries no key: eventValue is the event's name.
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
        GOOGLE_PAY_TAP("pay_mobile_wallet_tap"),
        MOBILE_WALLET_SELECTED("mobile_wallet_manually_selected"),
        MOBILE_WALLET_STATUS("mobile_wallet_source_status");
    }

    /**
     * Page constants are sent as page_name=<value>.
     */
    enum class Page(override val value: String) : EventParameter {
        TRANSFER_DETAILS("transfer_details"),
        POCKET_DETAILS("pocket_details"),
        TRANSFER_SUMMARY("transfer_summary"),
        TRANSFER_SUCCESS("transfer_success"),
        ORDER_PREVIEW("order_preview");

        override val key: String = "page_name"
    }

    enum class PocketType(override val value: String) : EventParameter {
        PRIMARY("primary_pocket"),
        INTEREST("interest_pocket"),
        FUNDING_SOURCE("funding_source");

        override val key: String = "pocket_type"
    }

    /**
     * The value is what gets sent, so GOOGLE_PAY is recorded as "mobile_wallet" and
     * INSTANT_DEPOSIT as "instant".
     */
    enum class TransferType(override val value: String) : EventParameter {
        DIRECT_DEBIT("direct_debit"),
        INSTANT_DEPOSIT("instant"),
        INTER_POCKET("interpocket"),
        WITHDRAWAL("withdrawal"),
        GOOGLE_PAY("mobile_wallet");

        override val key: String = "transfer_type"
    }

    /**
     * The availability goes out as the strings "true" or "false" under the key "available", not as
     * a boolean.
     */
    enum class WalletStatus(override val value: String) : EventParameter {
        AVAILABLE("true"),
        UNAVAILABLE("false");

        override val key: String = "available"
    }
}
