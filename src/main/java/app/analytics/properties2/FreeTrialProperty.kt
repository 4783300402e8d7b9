/*
 * Analytics event parameter that sends its value under key "free_trial".
 */
package app.analytics.properties2

import com.renterio.analytics.events.EventParameter

data class FreeTrialProperty(
    override val value: String
) : EventParameter {
    override val key = "free_trial"
}
