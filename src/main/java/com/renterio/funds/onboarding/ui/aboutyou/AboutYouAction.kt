/*
 * Each subclass is one user event from the about-you screen: the objects carry nothing, and the
 * others carry the new state of a field, a focus or a toggle.
 */
package com.renterio.funds.onboarding.ui.aboutyou

import analytics.tracking.AnalyticsTracker

/** What the about-you screen hands its view model (AboutYouViewModel.onAction). */
sealed class AboutYouAction {
    object Back : AboutYouAction()
    /**
     * Finish is the one action that carries a dependency, the analytics tracker, with the event.
     */
    class Finish(val analyticsUseCase: AnalyticsTracker) : AboutYouAction()
    object Next : AboutYouAction()
    class OnNinChange(val isEntered: Boolean) : AboutYouAction()
    class OnFocusNinChange(val hasFocus: Boolean) : AboutYouAction()
    class AddAddress(val isHomeAddress: Boolean) : AboutYouAction()
    class ResidentUk(val isResident: Boolean) : AboutYouAction()
    class NotUSCitizen(val isNotCitizen: Boolean) : AboutYouAction()
}
