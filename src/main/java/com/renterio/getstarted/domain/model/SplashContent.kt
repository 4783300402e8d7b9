/*
 * One splash entry with its order, asset, texts and a deeplink that may be null.
 */
package com.renterio.getstarted.domain.model

data class SplashContent(
    val order: Int,
    val assetUrl: String,
    val assetType: String,
    val title: String,
    val subtitle: String,
    val cta: String,
    val deeplink: String?,
)
