/*
 * Forwards event tracking and user-property calls to an AnalyticsChannelDispatcher without
 * changing them. The one exception is trackProperties, which first turns its parameter list into a
 * map.
 */
package analytics.tracking

import analytics4.AnalyticsChannelDispatcher
import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter
import com.renterio.analytics.models.AnalyticsChannel

class AnalyticsTracker(
        private val analyticsRepository: AnalyticsChannelDispatcher
) {

    /**
     * When channels is omitted it defaults to the ITERABLE channel only; an explicit null is
     * passed through as null.
     */
    fun track(events: AnalyticsEvents, properties: Map<String, String>? = null,
              channels: List<AnalyticsChannel>? = listOf(AnalyticsChannel.ITERABLE)) {
        analyticsRepository.trackEvent(events, properties, channels)
    }

    fun trackForChannel(channel: AnalyticsChannel, events: AnalyticsEvents) {
        analyticsRepository.trackEventOnChannel(channel, events)
    }

    fun setTypedAttributes(userProperties: Map<String, String>, destinations: List<AnalyticsChannel>) {
        analyticsRepository.setUserProperties(userProperties, destinations)
    }

    fun trackProperties(event: AnalyticsEvents, properties: List<EventParameter> = emptyList(),
                        channels: List<AnalyticsChannel>? = null) {
        // associate keeps the last value for a repeated key, so duplicate EventParameter keys
        // collapse to one entry; an empty list gives an empty map, never null.
        analyticsRepository.trackEvent(event, properties.associate { it.key to it.value },
                channels)
    }
}
