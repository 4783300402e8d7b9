/*
 * Navigation events: closing, or returning to the merchants with a merchant id.
 */
package com.renterio.savers_impl.ui.naughty

sealed class NavigationEvent {
    sealed class Navigation : NavigationEvent() {
        object Close : Navigation()
        data class BackToMerchants(val merchantId: String) : Navigation()
    }
}
