package com.renterio.featureSplash.domain.model

/**
 * The feature splash is not available.
 */
class FeatureSplashNotAvailable : IllegalArgumentException()
