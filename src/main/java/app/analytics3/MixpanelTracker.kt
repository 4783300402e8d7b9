package app.analytics3

import com.renterio.analytics.events.AnalyticsEvents
import logging.Logger
import wd.h_2

class MixpanelTracker(
    val mixpanel: h_2
) {
    fun track(event: AnalyticsEvents, params: Map<String, String>?) {
        // Without params the event is sent only when e() returns false; with params it always goes
        // through j.
        if (params == null) {
            val name = event.eventValue
            if (mixpanel.e().not()) {
                mixpanel.h(name, null)
            }
        } else {
            mixpanel.j(event.eventValue, params)
        }
        Logger.instance.log("MIXPANEL------------------------> TRACK: ${event.eventValue} $params")
    }
}
