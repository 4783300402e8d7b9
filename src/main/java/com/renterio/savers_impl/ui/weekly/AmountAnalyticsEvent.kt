/*
 * Analytics parameter that sends its string value under the fixed key "amount".
 */
package com.renterio.savers_impl.ui.weekly

import com.renterio.analytics.events.EventParameter

data class AmountAnalyticsEvent(override val value: String) : EventParameter {
    override val key: String
        get() = "amount"

    override fun toString(): String = "Amount(value=$value)"
}
