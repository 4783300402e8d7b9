// Stand-in for the app's Iterable analytics channel: the Iterable SDK is not in the tree, so calls are only
// written to the log (as MixpanelAnalyticsUtils does) and nothing leaves the device.
package com.renterio.analytics.utils

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.utilities.Amount
import timber.log.Timber

class IterableAnalyticsUtils : AnalyticsUtil {
    private var userID: String? = null

    override fun initialize() = Unit

    override fun setUserID(userID: String) {
        this.userID = userID
    }

    override fun sendEvent(event: AnalyticsEvents, properties: Map<String, String>?) {
        Timber.d("ITERABLE------------------------> TRACK: ${event.eventValue} $properties")
    }

    override fun sendProperties(userProperties: Map<String, String>) {
        Timber.d("ITERABLE------------------------> PROPERTIES: $userProperties")
    }
}
