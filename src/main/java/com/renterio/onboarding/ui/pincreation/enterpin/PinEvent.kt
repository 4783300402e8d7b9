/*
 * One-off events for the PIN screens, split into two sealed branches so a when over either can be
 * exhaustive without an else.
 */
package com.renterio.onboarding.ui.pincreation.enterpin

internal sealed class PinEvent {

    sealed class EffectEvent : PinEvent() {
        /**
         * Every event is a data-free singleton, so equal events are the same instance.
         */
        object NavigateBack : EffectEvent()
        object NavigateToHome : EffectEvent()
        object NavigateToPurpose : EffectEvent()
        object ShowLoading : EffectEvent()
        object ShowInsecurePin : EffectEvent()
        object ShowPinSaved : EffectEvent()
        object ShowPinMismatch : EffectEvent()
        object ShowPinSetError : EffectEvent()
        object ShowSubscriptionsUpsell : EffectEvent()
    }

    sealed class NavigationEvent : PinEvent() {
        object NavigateBackEvent : NavigationEvent()
        object NavigateNextEvent : NavigationEvent()
        object NavigateHomeEvent : NavigationEvent()
    }
}
