/*
 * Lists the feature splash analytics events, each carrying the string it reports as its event
 * value.
 */
package com.renterio.featureSplash.domain.model

import com.renterio.analytics.events.AnalyticsEvents

enum class Events(override val eventValue: String) : AnalyticsEvents {

    FEATURE_SPLASH_DISPLAYED("feature_splash_displayed"),

    FEATURE_SPLASH_CTA_CLICKED("feature_splash_cta_clicked"),

    FEATURE_SPLASH_SKIP_CLICKED("feature_splash_skip_clicked");
}
