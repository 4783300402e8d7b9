/*
 * Logs events to Firebase Analytics, fetching the instance on the first track call and converting
 * the "value" parameter with toAmount before it is bundled.
 */
package app.analytics3

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.renterio.analytics.events.AnalyticsEvents
import logging.Logger
import parsing.toAmount

class FirebaseTracker(
    val application: Application
) {
    var analytics: FirebaseAnalytics? = null

    fun track(event: AnalyticsEvents, params: Map<String, String>?) {
        if (analytics == null) analytics = FirebaseAnalytics.getInstance(application)

        // The "value" parameter is sent as a converted amount, the rest unchanged.
        var value: Map<String, Any>? = params
        if (params != null && params.containsKey("value")) {
            // Only the "value" entry is replaced; if toAmount yields a Double it is put in the
            // bundle as a double, otherwise as a string.
            value = params.mapValues {
                if (it.key == "value") it.value.toAmount() else it.value
            }
        }
        analytics?.let { firebase ->
            firebase.logEvent(event.eventValue, value?.let {
                BundleConverter.toBundle(it)
            })
        }
        // The log shows the converted map, not the raw params.
        Logger.log("FIREBASE ------------------------> TRACK: $event $value")
    }
}
