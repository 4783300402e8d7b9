package tracking

import analytics.tracking.AnalyticsTracker
import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

/**
 * Tracks one screen event with its parameters (a button or a page, and further screen parameters)
 * through the given tracker, e.g. EventTracker.track(tracker, Event.TAP, Button.ADD_ASSETS).
 */
object EventTracker {
    fun track(tracker: AnalyticsTracker, event: AnalyticsEvents, vararg parameters: EventParameter) {
        tracker.trackProperties(event, parameters.toList())
    }
}
