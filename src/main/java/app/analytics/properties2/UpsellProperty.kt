/*
 * Analytics event parameter whose value is sent under key "upsell_message".
 */
package app.analytics.properties2

import com.renterio.analytics.events.EventParameter

data class UpsellProperty(
    override val value: String
) : EventParameter {
    override val key = "upsell_message"
}
