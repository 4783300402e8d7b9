/*
 * Analytics event parameter that sends its value under key "discount_offered".
 */
package app.analytics.properties2

import com.renterio.analytics.events.EventParameter

data class DiscountOfferedProperty(
    override val value: String
) : EventParameter {
    override val key = "discount_offered"
}
