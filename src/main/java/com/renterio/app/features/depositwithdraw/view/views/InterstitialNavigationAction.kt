/*
 * Lists interstitial navigation actions: open deposit authentication at a URL, or go back.
 */
package com.renterio.app.features.depositwithdraw.view.views

sealed class InterstitialNavigationAction {
    data class GoToDepositAuthentication(val url: String) : InterstitialNavigationAction()
    data class GoBack(val hasError: Boolean) : InterstitialNavigationAction()
}
