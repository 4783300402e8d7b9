/*
 * Destinations the waitlist view model can request; the fragment maps each to an activity action.
 */
package com.renterio.waitlist.ui

sealed class WaitlistNavEvent {
    object NavigateBack : WaitlistNavEvent()
    object NavigateEmailSignup : WaitlistNavEvent()
    object NavigatePhoneSignup : WaitlistNavEvent()
    object NavigateHome : WaitlistNavEvent()
}
