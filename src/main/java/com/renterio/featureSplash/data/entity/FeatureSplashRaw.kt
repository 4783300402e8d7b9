/*
 * Wraps an optional details object, which defaults to null when absent.
 */
package com.renterio.featureSplash.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureSplashRaw(
    val details: FeatureSplashDetailsRaw? = null,
)
