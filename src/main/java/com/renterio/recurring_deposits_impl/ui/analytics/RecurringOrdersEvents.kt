/*
 * Defines the analytics events for recurring orders. Each object is an AnalyticsEvents with its
 * own event string. The nested enums and classes are EventParameter key and value pairs that go
 * with that event.
 */
package com.renterio.recurring_deposits_impl.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

internal object RecurringOrdersEvents {

    object RecurringOrdersTap : AnalyticsEvents {
        enum class SolsaTiaFeature(override val value: String) : EventParameter {
            CASH_ISA("cash_isa"),
            MMF("mmf"),
            STOCKS("stocks"),
            UNKNOWN("unknown");

            /**
             * The key is the same for every constant; only the feature string changes from one
             * constant to the next.
             */
            override val key: String = "button_name"
        }

        override val eventValue: String = "recurring_orders_tap"
    }

    object ScreenSeen : AnalyticsEvents {
        override val eventValue = "recurring_orders_view"

        enum class Page : EventParameter {

            FEED,
            STOCKS_RECURRING_ORDERS;

            override val key: String = "page_name"

            /**
             * The value comes from the constant's name, so FEED sends "feed" and
             * STOCKS_RECURRING_ORDERS sends "stocks_recurring_orders". Renaming a constant changes
             * the value that gets tracked.
             */
            override val value: String = name.lowercase()

        }
    }

    object StockRecurringOrdersTap : AnalyticsEvents {
        enum class CtaTap(override val value: String) : EventParameter {
            NEW_RECURRING_ORDER("to_new_recurring_stock_order");

            override val key: String = "button_name"
        }

        /**
         * A data class instead of an enum, so it can carry any recurring order id string rather
         * than a fixed set of values.
         */
        data class SolsaTiaRow(override val value: String) : EventParameter {
            override val key = "recurring_order_id"
        }

        override val eventValue = "stocks_recurring_orders_tap"
    }
}
