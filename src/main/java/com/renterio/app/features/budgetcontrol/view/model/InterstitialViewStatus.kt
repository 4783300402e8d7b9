/*
 * Two display modes for an interstitial view: counting down or static.
 */
package com.renterio.app.features.budgetcontrol.view.model

sealed class InterstitialViewStatus {
    object CountDownStatus : InterstitialViewStatus()
    object StaticStatus : InterstitialViewStatus()
}
