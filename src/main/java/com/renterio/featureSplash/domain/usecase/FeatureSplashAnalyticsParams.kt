/*
 * Pairs a feature type string with an analytics tracker in one holder.
 */
package com.renterio.featureSplash.domain.usecase

import analytics.tracking.AnalyticsTracker

class FeatureSplashAnalyticsParams(
    val featureType: String,
    val analyticsUseCase: AnalyticsTracker,
)
