/*
 * Navigation events the splash screen emits; NextStep carries the deeplink to open.
 */
package com.renterio.getstarted.ui.getstartedsplash

sealed class SplashNavigation {

    sealed class NavigationEvent : SplashNavigation() {
        data class NextStep(val deeplink: String) : NavigationEvent()
    }
}
