/*
 * The outcomes a splash can produce: run a given deeplink, or dismiss.
 */
package com.renterio.featureSplash.ui

sealed class SplashAction {
    data class RunDeeplink(val deeplink: String) : SplashAction()
    object Dismiss : SplashAction()
}
