/*
 * Closed set of destinations carried by navigationEvents. InProgress holds the waiting states and
 * the OnBoarding target with its id and step. Completed.Failed is emitted when the onboarding or
 * its step cannot be loaded, except in the not-found case.
 */
package com.renterio.sipp.ui.navigationresolver

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

internal sealed class NavigationResolverDestination {
    sealed class InProgress : NavigationResolverDestination() {
        object Idle : InProgress()
        object Loading : InProgress()

        data class DocumentCheckStatus(
            val pending: Boolean
        ) : InProgress()

        data class OnBoarding(
            val onBoardingId: String,
            val onBoardingStep: OnBoardingStep
        ) : InProgress()
    }

    sealed class Completed : NavigationResolverDestination() {
        object Failed : Completed()
    }
}
