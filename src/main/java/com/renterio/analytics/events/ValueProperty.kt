package com.renterio.analytics.events

import com.renterio.utilities.Amount

/**
 * The value of a purchase, sent as the amount's number.
 */
data class ValueProperty(val amount: Amount) : EventParameter {
    override val key: String
        get() = "value"

    override val value: String
        get() = amount.amount.toString()
}
