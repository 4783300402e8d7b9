/*
 * Enumerates five analytics channels, used by the channel lists beside it.
 */
package com.renterio.analytics.models

enum class AnalyticsChannel {
    MIXPANEL, FIREBASE, FACEBOOK, APPSFLYER, ITERABLE
}
