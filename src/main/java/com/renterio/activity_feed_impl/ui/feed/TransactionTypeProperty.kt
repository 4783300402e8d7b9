/*
 * Analytics event parameter that reports a transaction type under the fixed key
 * "transaction_type", using the given string as its value.
 */
package com.renterio.activity_feed_impl.ui.feed

import com.renterio.analytics.events.EventParameter

data class TransactionTypeProperty(override val value: String) : EventParameter {
    override val key: String = "transaction_type"

    override fun toString(): String = "Page(value=$value)"
}
