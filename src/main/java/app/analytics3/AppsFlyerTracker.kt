/*
 * Forwards each analytics event to AppsFlyer under its own name. For registration completion and
 * subscription success, it then logs a second standard AppsFlyer event that carries no values.
 */
package app.analytics3

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.OnboardingEvents
import com.renterio.analytics.events.SubscriptionEvents
import logging.Logger

class AppsFlyerTracker(
    val application: Application
) {
    fun track(event: AnalyticsEvents, params: Map<String, String>?) {
        // A null params map is sent as an empty map, so the SDK always receives a non-null value
        // map.
        val eventValues = params ?: emptyMap()
        AppsFlyerLib.getInstance().logEvent(application, event.eventValue, eventValues)
        // Matching is by eventValue, so any event whose eventValue equals one of these two gets
        // the extra event; every other event maps to null.
        val afEvent = when (event.eventValue) {
            OnboardingEvents.COMPLETED_REGISTRATION.eventValue -> "af_complete_registration"
            SubscriptionEvents.SUCCESS.eventValue -> "af_start_trial"
            else -> null
        }
        processAfEvent(afEvent)
        Logger.log("APPSFLYER------------------------> TRACK: $event $params")
    }

    private fun processAfEvent(event: String?) {
        // Null means no extra event is logged.
        event ?: return
        AppsFlyerLib.getInstance().logEvent(application, event, emptyMap())
    }
}
