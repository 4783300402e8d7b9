/*
 * Stores amount.amount as text, computed once at construction, under key "value".
 */
package com.renterio.analytics.events

import com.renterio.utilities.Amount

data class Value(val amount: Amount) : EventParameter {
    override val key: String = "value"
    override val value: String = amount.amount.toString()
}
