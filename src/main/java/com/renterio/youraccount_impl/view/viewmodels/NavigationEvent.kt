/*
 * Two singleton events for moving back or forward in navigation.
 */
package com.renterio.youraccount_impl.view.viewmodels

sealed class NavigationEvent {

    object Back : NavigationEvent()
    object Forward : NavigationEvent()

}
