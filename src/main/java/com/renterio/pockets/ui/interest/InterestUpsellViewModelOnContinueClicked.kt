/*
 * Handles the continue tap. It picks a navigation action, posts it, and then tracks the tap in
 * analytics, whichever branch was taken.
 */
package com.renterio.pockets.ui.interest

import androidx.lifecycle.viewModelScope
import com.renterio.account.domain.models.CreateAccount
import com.renterio.core.getOrElse
import com.renterio.pockets.ui.analytics.InterestAnalytics
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal fun InterestUpsellViewModel.onContinueClicked() {
    viewModelScope.launch {
        navigationEvents.setValue(if (showNoThanks) {
            // The async is awaited at once, so the fetch runs in sequence. A failed fetch becomes
            // an empty feature list.
            val fullFeatures = async { configRepository.fetchFeatures().getOrElse(emptyList()) }.await()
            InterestUpsellAction.GoToTerms(
                when {
                    CreateAccount.canCreateHighestInterestPocket(fullFeatures) -> CreateAccount.highestInterestPocket
                    CreateAccount.canCreateCustomizableInterestPocket(fullFeatures) -> CreateAccount.premiumInterestPocket
                    else -> CreateAccount.freeInterestPocket
                }
            )
        } else {
            // Without the no-thanks option, continue leads to subscribing and no features are
            // fetched.
            InterestUpsellAction.Subscribe
        })
        analyticsUseCase.trackProperties(
            InterestAnalytics.Events.INTEREST_EXPLAIN_SCREEN,
            listOf(InterestAnalytics.Pages.INTEREST_EXPLAIN, InterestAnalytics.Buttons.CONTINUE)
        )
    }
}
