/*
 * Carries an institution's name and image string for the interstitial view.
 */
package com.renterio.app.features.depositwithdraw.view.views

data class InterstitialView(
    val institutionName: String,
    val institutionImage: String,
)
