/*
 * Logs analytics events through the Facebook app events logger and creates the logger on first
 * use. Whenever the logger is still null, track calls initialize. That method activates the app
 * with the configured app id, builds the logger and then fully initializes the SDK.
 */
package app.analytics3

import android.app.Application
import com.renterio.analytics.events.AnalyticsEvents
import logging.Logger
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import resources.R

class FacebookTracker(
    val application: Application
) {
    var facebook: AppEventsLogger? = null

    data class StartTrial(
        val orderId: String,
        val currency: String,
        val price: Double
    )

    fun initialize() {
        try {
            AppEventsLogger.activateApp(
                application,
                application.getString(R.string.facebook_app_id)
            )
            facebook = AppEventsLogger.newLogger(application)
            FacebookSdk.fullyInitialize()
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }

    fun track(event: AnalyticsEvents, params: Map<String, String>?) {
        if (facebook == null) initialize()

        // Params are all strings, so every value lands in the bundle as a string; null params give
        // a null bundle.
        facebook?.let { it.logEvent(event.eventValue, BundleConverter.toBundle(params)) }
        Logger.log("FACEBOOK ------------------------> TRACK: $event $params")
    }
}
