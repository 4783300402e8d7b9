package com.renterio.analytics.utils

import com.renterio.analytics.events.AnalyticsEvents

/**
 * One analytics channel, as AnalyticsController fans calls out to it.
 */
interface AnalyticsUtil {
    fun initialize()

    fun setUserID(userID: String)

    fun sendEvent(event: AnalyticsEvents, properties: Map<String, String>? = null)

    fun sendProperties(userProperties: Map<String, String>)
}
