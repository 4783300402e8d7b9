/*
 * Declares the analytics operations callers use, plus one implementation that hands each call
 * unchanged to AnalyticsController. The two sendEvent overloads split into a single-channel path
 * and a broadcast path that honours an ignore list.
 */
package com.renterio.analytics.repository

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.utilities.Amount

interface AnalyticsRepository {

    fun sendEvent(channel: AnalyticsChannel, event: AnalyticsEvents)
    fun sendUserProperties(
        properties: Map<String, String>,
        destinations: List<AnalyticsChannel>
    )

    fun tagScreen(screen: String)
    /**
     * properties defaults to null, but ignoreChannels has no default, so callers must say which
     * channels to skip; null skips none.
     */
    fun sendEvent(
        event: AnalyticsEvents,
        properties: Map<String, String>? = null,
        ignoreChannels: List<AnalyticsChannel>?
    )

    fun sendPurchaseEvent(amount: Amount, properties: Map<String, String>? = null)

    /**
     * Kotlin overrides inherit the interface defaults, so none are repeated here.
     */
    class AnalyticsImplementation(private val analyticsController: AnalyticsController) :
        AnalyticsRepository {
        override fun sendEvent(channel: AnalyticsChannel, event: AnalyticsEvents) {
            analyticsController.sendEvent(channel, event)
        }

        override fun sendUserProperties(
            properties: Map<String, String>,
            destinations: List<AnalyticsChannel>
        ) {
            analyticsController.sendUserProperty(properties, destinations)
        }

        override fun tagScreen(screen: String) {
            analyticsController.tagScreen(screen)
        }

        override fun sendEvent(
            event: AnalyticsEvents,
            properties: Map<String, String>?,
            ignoreChannels: List<AnalyticsChannel>?
        ) {
            // The broadcast overload maps onto sendEventToAll.
            analyticsController.sendEventToAll(event, properties, ignoreChannels)
        }

        override fun sendPurchaseEvent(amount: Amount, properties: Map<String, String>?) {
            analyticsController.sendPurchaseEvent(amount, properties)
        }
    }
}
