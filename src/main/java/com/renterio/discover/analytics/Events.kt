/*
 * Enumerates analytics event names, each reporting its string as eventValue.
 */
package com.renterio.discover.analytics

import com.renterio.analytics.events.AnalyticsEvents

enum class Events(override val eventValue: String): AnalyticsEvents {
    COLLECTION_SEE_ALL_SCREEN("collection_see_all_screen"),
}
