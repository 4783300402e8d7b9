/*
 * Defines the two navigation actions the success screen can request.
 */
package com.renterio.investments.ui.success

sealed class NavigationEvent {
    object Close : NavigationEvent()
    object ExploreFunds : NavigationEvent()
}
