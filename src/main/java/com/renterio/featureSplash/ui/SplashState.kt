/*
 * Everything the splash screen renders. When imageId is set, it is shown instead of imageUrl.
 */
package com.renterio.featureSplash.ui

import androidx.annotation.DrawableRes

data class SplashState(
    @DrawableRes val imageId: Int? = null,
    val imageUrl: String,
    val title: String,
    val subtitle: String,
    val ctaText: String,
    val actions: SplashScreenActions = SplashScreenActions()
) {
    /**
     * The output is labelled "State" rather than the class name.
     */
    override fun toString(): String =
        "State(imageId=$imageId, imageUrl=$imageUrl, title=$title, subtitle=$subtitle, ctaText=$ctaText, actions=$actions)"
}
