/*
 * One-off edit screen events: an error signal and back navigation.
 */
package com.renterio.savers_impl.ui.weekly.edit

sealed class EditEvent {
    object ErrorEvent : EditEvent()

    sealed class NavigationEvent : EditEvent() {
        object NavigateBackEvent : NavigationEvent()
    }
}
