package app.analytics3

import android.app.Application
import com.google.android.gms.internal.measurement.i1_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.renterio.analytics.events.AnalyticsEvents
import logging.Logger
import parsing.toAmount

class FirebaseTracker(
    val application: Application
) {
    var analytics: FirebaseAnalytics? = null

    fun track(event: AnalyticsEvents, params: Map<String, String>?) {
        // The instance is fetched on first use and reused afterwards.
        if (analytics == null) analytics = FirebaseAnalytics.getInstance(application)

        // The "value" parameter is sent as a converted amount, the rest unchanged.
        var value: Map<String, Any>? = params
        // The bundle stores the converted amount as a number only if toAmount returns a Double,
        // otherwise as text.
        if (params != null && params.containsKey("value")) {
            value = params.mapValues {
                if (it.key == "value") it.value.toAmount() else it.value
            }
        }
        analytics?.let { firebase ->
            val client = firebase.a
            client.e(
                i1_2(client, null, null, event.eventValue, value?.let {
                    BundleConverter.toBundle(it)
                }, false, true)
            )
        }
        // Logs the converted map, not the raw params.
        Logger.instance.log("FIREBASE ------------------------> TRACK: $event $value")
    }
}
