/*
 * Callbacks for the close and call-to-action buttons; each defaults to doing nothing.
 */
package com.renterio.featureSplash.ui

data class SplashScreenActions(
    val onSkipClicked: () -> Unit = {},
    val onCtaClicked: () -> Unit = {}
)
