/*
 * Analytics event parameter that carries an amount string under the key "amount".
 */
package app.analytics.amount

import com.renterio.analytics.events.EventParameter

data class AmountEvent(override val value: String) : EventParameter {
    override val key = "amount"

    override fun toString() = "Amount(value=$value)"
}
