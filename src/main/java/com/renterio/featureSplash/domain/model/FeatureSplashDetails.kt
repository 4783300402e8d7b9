/*
 * Holds the content for one feature splash and is Serializable, so instances can go through Java
 * serialization.
 */
package com.renterio.featureSplash.domain.model

import java.io.Serializable

data class FeatureSplashDetails(
    val imageUrl: String,
    val title: String,
    val subtitle: String,
    val type: String,
    val buttonText: String,
    val buttonDeeplink: String,
    val analyticsLabel: String,
) : Serializable
