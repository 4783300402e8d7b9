/*
 * Defines the accounts widget tap event and its button parameter, sent under the key button_name.
 */
package com.renterio.home.ui.home.linked_accounts

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

internal object LinkedAccountsWidgetEvents {

    object WidgetTap : AnalyticsEvents {
        override val eventValue: String = "accounts_widget_tap"

        enum class Buttons : EventParameter {
            ACCOUNTS;

            override val key: String = "button_name"

            /**
             * Derived from the constant name, so ACCOUNTS is reported as accounts and renaming a
             * constant changes the reported value.
             */
            override val value: String = name.lowercase()
        }
    }
}
