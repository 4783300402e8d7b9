package app.analytics3

import com.renterio.analytics.events.AnalyticsEvents
import logging.Logger
import com.iterable.iterableapi.IterableApi
import org.json.JSONObject

class IterableTracker {
    /**
     * The client is fetched on first access and cast to IterableApi on every call.
     */
    val client: Lazy<*> = lazy { IterableApi.getInstance() }

    fun track(event: AnalyticsEvents, params: Map<String, String>?) {
        val prefix: String
        val name = event.eventValue
        val api = client.value as IterableApi
        // Null params give an empty dataFields object.
        val fields = JSONObject(params ?: emptyMap<String, String>())
        // The SDK posts the event to its events/track endpoint once it is ready.
        api.track(name, fields)

        prefix = "IterableAnalyticsUtils ------------------------> TRACK: "

        Logger.log(prefix + event.eventValue)
    }
}
