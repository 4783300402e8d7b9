package app.analytics3

import com.renterio.analytics.events.AnalyticsEvents
import logging.Logger
import com.mixpanel.android.mpmetrics.MixpanelAPI

class MixpanelTracker(
    val mixpanel: MixpanelAPI
) {
    fun track(event: AnalyticsEvents, params: Map<String, String>?) {
        // Without params the event is sent only while tracking is not opted out; with params it always
        // goes through trackMap.
        if (params == null) {
            val name = event.eventValue
            if (mixpanel.hasOptedOutTracking().not()) {
                mixpanel.track(name, null)
            }
        } else {
            mixpanel.trackMap(event.eventValue, params)
        }
        Logger.log("MIXPANEL------------------------> TRACK: ${event.eventValue} $params")
    }
}
