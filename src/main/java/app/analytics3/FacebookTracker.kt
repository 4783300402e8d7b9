package app.analytics3

import android.app.Application
import com.renterio.analytics.events.AnalyticsEvents
import logging.Logger
import m8.k_2
import n8.i_2
import resources.R

class FacebookTracker(
    val application: Application
) {
    var facebook: i_2? = null

    data class StartTrial(
        val orderId: String,
        val currency: String,
        val price: Double
    )

    fun initialize() {
        try {
            i_2.b.a(
                application,
                application.getString(R.string.facebook_app_id)
            )
            facebook = i_2(application, null, null, null)
            k_2.m()
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }

    fun track(event: AnalyticsEvents, params: Map<String, String>?) {
        // While initialization keeps failing, events are only written to the log.
        if (facebook == null) initialize()

        facebook?.let { it.a.d(BundleConverter.toBundle(params), event.eventValue) }
        Logger.instance.log("FACEBOOK ------------------------> TRACK: $event $params")
    }
}
