/*
 * Wraps feature splash details as a value that can be used as a home destination.
 */
package com.renterio.home.ui.home

import com.renterio.featureSplash.domain.model.FeatureSplashDetails

data class FeatureSplash(val details: FeatureSplashDetails) : HomeDestination
