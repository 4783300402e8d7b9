package app.analytics3

import com.renterio.analytics.events.AnalyticsEvents
import logging.Logger
import org.json.JSONException
import org.json.JSONObject
import providers.InstanceProvider
import app.messaging.Y_2
import app.messaging.m_2

class IterableTracker {
    /**
     * The client is created on first access and cast to m_2 on every call.
     */
    val client: Lazy<*> = lazy(InstanceProvider(24))

    fun track(event: AnalyticsEvents, params: Map<String, String>?) {
        val prefix: String
        val name = event.eventValue
        val api = client.value as m_2
        // Null params give an empty dataFields object.
        val fields = JSONObject(params ?: emptyMap())
        Y_2.e()
        // Posts the event to the events/track endpoint once the SDK is ready.
        if (api.a()) {
            val requests = api.k
            val body = JSONObject()
            try {
                requests.a(body)
                body.put("eventName", name)
                body.put("dataFields", fields)
                requests.e("events/track", body)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        prefix = "IterableAnalyticsUtils ------------------------> TRACK: "

        Logger.instance.log(prefix + event.eventValue)
    }
}
