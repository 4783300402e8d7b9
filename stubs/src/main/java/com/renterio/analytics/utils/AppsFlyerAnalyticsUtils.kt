// Stand-in for the app's AppsFlyer analytics channel: the AppsFlyer SDK is not in the tree, so calls are only
// written to the log (as MixpanelAnalyticsUtils does) and nothing leaves the device.
package com.renterio.analytics.utils

import android.content.Context
import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.utilities.Amount
import timber.log.Timber

class AppsFlyerAnalyticsUtils(private val context: Context) : AnalyticsUtil {
    private var userID: String? = null

    override fun initialize() = Unit

    override fun setUserID(userID: String) {
        this.userID = userID
    }

    override fun sendEvent(event: AnalyticsEvents, properties: Map<String, String>?) {
        Timber.d("APPSFLYER------------------------> TRACK: ${event.eventValue} $properties")
    }

    override fun sendProperties(userProperties: Map<String, String>) {
        Timber.d("APPSFLYER------------------------> PROPERTIES: $userProperties")
    }

    fun sendPurchaseEvent(amount: Amount, properties: Map<String, String>?) {
        Timber.d("APPSFLYER------------------------> PURCHASE: $amount $properties")
    }
}
