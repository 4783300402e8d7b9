/*
 * Forwards the screen-name property of every SDK analytics event to the callback given at
 * construction.
 */
package com.renterio.compliance

import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEvent
import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEventListener
import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsPropertyKey

class ScreenAnalyticsListener(val callback: ScreenCallback) : IxsafenAnalyticsEventListener {
    override fun onEvent(event: IxsafenAnalyticsEvent) {
        // If the property is absent, Kotlin's nullable toString yields the string "null", and that
        // is what the callback receives.
        val screenName = event.properties[IxsafenAnalyticsPropertyKey.SCREEN_NAME].toString()
        callback(screenName)
    }
}
