/*
 * Forwards user identity and analytics events to Mixpanel, creating the client lazily when
 * setUserID or sendEvent finds it unset.
 */
package com.renterio.analytics.utils

import android.app.Application
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.renterio.analytics.events.AnalyticsEvents
import timber.log.Timber

class MixpanelAnalyticsUtils(private val applicationContext: Application) : AnalyticsUtil {
    /**
     * Null until initialize runs, so callers need not call initialize first.
     */
    private var mixpanel: MixpanelAPI? = null

    override fun initialize() {
        mixpanel = MixpanelAPI.getInstance(applicationContext, "YOUR_MIXPANEL_TOKEN")
    }

    override fun setUserID(userID: String) {
        if (mixpanel == null) {
            initialize()
        }
        mixpanel?.identify(userID)
    }

    override fun sendEvent(event: AnalyticsEvents, properties: Map<String, String>?) {
        if (mixpanel == null) {
            initialize()
        }
        // A null map sends only the event value; otherwise trackMap attaches the properties.
        if (properties == null) {
            mixpanel?.track(event.eventValue)
        } else {
            mixpanel?.trackMap(event.eventValue, properties)
        }

        // Logs after tracking, even when properties is null.
        Timber.d("MIXPANEL------------------------> TRACK: $event $properties")
    }

    override fun sendProperties(userProperties: Map<String, String>) {
        throw NotImplementedError("Sending user properties using ${this::class.java.name} has not been implemented")
    }
}
