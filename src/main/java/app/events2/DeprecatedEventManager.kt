/*
 * Keeps a config-driven list of deprecated analytics events and removes them from outgoing event
 * lists. loadDeprecatedEvents reads a JSON object from the config repository and rebuilds two
 * shared collections: names of events that are deprecated as a whole, and per-event lists of
 * deprecated parameters. filterDeprecatedEvents drops events whose name is in the first
 * collection, but only while enabled is true. Both methods stop early while the error reporter
 * flags this object as crashing, and they pass throwables to that reporter.
 */
package app.events2

import analytics.AppEvent
import config.ConfigRepository
import config.JsonSetParser
import crash.ErrorReporter
import org.json.JSONObject
import sdk.ConfigKeyProvider

object DeprecatedEventManager {

    var enabled = false
    @JvmStatic
    val deprecatedEvents = ArrayList<DeprecatedEvent>()
    val deprecatedEventNames = HashSet<String?>()

    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<AppEvent>) {
        if (ErrorReporter.isObjectCrashing(DeprecatedEventManager::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            // The removal goes through the iterator so the list can shrink while it is walked;
            // calling events.remove here would throw ConcurrentModificationException.
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEventNames.contains(event.name)) {
                    iterator.remove()
                }
            }
        } catch (th: Throwable) {
            ErrorReporter.handleThrowable(DeprecatedEventManager::class.java, th)
        }
    }

    /**
     * Synchronized so two reloads can't clear and refill the shared collections at the same time.
     */
    @Synchronized
    fun loadDeprecatedEvents() {
        if (ErrorReporter.isObjectCrashing(this)) {
            return
        }
        try {
            // A null config returns early and keeps the previously loaded collections.
            val configResponse =
                ConfigRepository.getConfig(ConfigKeyProvider.getKey(), false)
                    ?: return
            val responseBody = configResponse.responseBody
            if (responseBody != null && responseBody.length > 0) {
                // The JSON is parsed before anything is cleared, so a malformed body throws here
                // and leaves the old entries in place.
                val events = JSONObject(responseBody)
                deprecatedEvents.clear()
                deprecatedEventNames.clear()
                val keysIter = events.keys()
                while (keysIter.hasNext()) {
                    val eventName = keysIter.next()
                    val eventInfoJson = events.getJSONObject(eventName)
                    if (eventInfoJson != null) {
                        // Example:
                        // {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}} gives
                        // the name set {a} and one DeprecatedEvent("b", ["x"]). An entry with
                        // neither key still adds a DeprecatedEvent with an empty parameter list.
                        if (eventInfoJson.optBoolean("is_deprecated_event")) {
                            deprecatedEventNames.add(eventName)
                        } else {
                            val deprecateParamsJson = eventInfoJson.optJSONArray("deprecated_param")
                            val deprecateParamsList = ArrayList<String>()
                            val deprecatedEvent =
                                DeprecatedEvent(eventName, deprecateParamsList)
                            if (deprecateParamsJson != null) {
                                val deprecateParams: List<String> =
                                    JsonSetParser.parseStringArray(deprecateParamsJson)
                                deprecatedEvent.deprecatedParams = deprecateParams
                            }
                            deprecatedEvents.add(deprecatedEvent)
                        }
                    }
                }
            }
        } catch (jsonex: Exception) {
            // ignored
        } catch (th: Throwable) {
            // Only non-Exception throwables reach this point, because the catch above takes every
            // Exception, including one thrown partway through the loop.
            ErrorReporter.handleThrowable(this, th)
        }
    }

    class DeprecatedEvent(val eventName: String, deprecateParams: List<String>) {
        var deprecatedParams: List<String> = deprecateParams
    }
}
