/*
 * Thin pass-throughs to AnalyticsRepository for app code, adding only a default that keeps
 * broadcast events away from Iterable.
 */
package com.renterio.analytics.usecase

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.analytics.repository.AnalyticsRepository
import com.renterio.utilities.Amount

class AnalyticsUseCase(
    private val analyticsRepository: AnalyticsRepository
) {

    fun sendAnalyticsEvent(
        channel: AnalyticsChannel,
        events: AnalyticsEvents
    ) {
        analyticsRepository.sendEvent(channel, events)
    }

    fun sendUserProperties(
        userProperties: Map<String, String>,
        destinations: List<AnalyticsChannel>
    ) {
        analyticsRepository.sendUserProperties(userProperties, destinations)
    }

    /**
     * By default Iterable is skipped. Passing null or an empty list reaches all five channels, and
     * any other list replaces the default rather than adding to it.
     */
    fun sendAnalyticsEvent(
        events: AnalyticsEvents,
        properties: Map<String, String>? = null,
        ignoreChannels: List<AnalyticsChannel>? = listOf(AnalyticsChannel.ITERABLE)
    ) {
        analyticsRepository.sendEvent(events, properties, ignoreChannels)
    }

    fun sendPurchaseEvent(amount: Amount, properties: Map<String, String>? = null) {
        analyticsRepository.sendPurchaseEvent(amount, properties)
    }
}
