/*
 * Declares the button, event and page identifiers for accounts analytics. Events carry a bare
 * event string, while Buttons and Pages are parameters that each send their value under one shared
 * key.
 */
package com.renterio.spend.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

internal object SpendAccountsAnalytics {

    enum class Buttons(override val value: String) : EventParameter {
        ADD_ACCOUNT_BALANCE("add_account_balance"),
        SEE_ALL_LATEST_TRANSACTIONS("see_all_latest_transactions"),
        ACCOUNT_RELINK("account_relink");

        /**
         * Every Buttons constant sends under button_name, so a new button needs only a new
         * constant.
         */
        override val key: String = "button_name"
    }

    enum class Events(override val eventValue: String) : AnalyticsEvents {
        ADD_ACCOUNT_BALANCE_TAP("add_account_balance_tap"),
        SEE_ALL_LATEST_TRANSACTIONS_TAP("see_all_latest_transactions_tap"),
        ACCOUNT_RELINK_TAP("account_relink_tap")
    }

    enum class Pages(override val value: String) : EventParameter {
        ACCOUNTS("accounts");

        /**
         * ACCOUNTS is the only page, so this parameter always sends page_name as accounts.
         */
        override val key: String = "page_name"
    }
}
