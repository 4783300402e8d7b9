/*
 * Content of one splash page: its asset, texts, call-to-action label and optional deeplink.
 */
package com.renterio.getstarted.ui.getstartedsplash

data class SplashPageItem(
    val assetUrl: String,
    val assetType: GetStartedSplashView.AssetType,
    val title: String,
    val subtitle: String,
    val cta: String,
    val deeplink: String?,
) {
    /**
     * Prints the label SplashView rather than the class name.
     */
    override fun toString(): String =
        "SplashView(assetUrl=$assetUrl, assetType=$assetType, title=$title, subtitle=$subtitle, cta=$cta, deeplink=$deeplink)"
}
