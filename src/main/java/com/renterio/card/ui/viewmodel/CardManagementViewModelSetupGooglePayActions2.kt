/*
 * Shows or hides the Google Pay actions on the card management state, depending on whether an
 * active Google Pay token is registered for the card's last four digits.
 */
package com.renterio.card.ui.viewmodel

import app.googlepay.TokenResult
import com.renterio.card.ui.models.CardManagementView

internal suspend fun CardManagementViewModel.setupGooglePayActions(last4Digits:String) {
    when (val tokenResult =
        gPayTokenPresenceChecker.getRegisteredTokens(last4Digits, issuerTokenHint = null)) {
        is TokenResult.Active -> state.value = state.value?.let { current: CardManagementView.State ->
            current.copy(
                cardActions = current.addGPay(resourceProvider, true),
                showGPayManageCTA = true,
            )
        }

        else -> {
            // Any result other than Active hides only the manage button and keeps cardActions as
            // they are. A null state stays null in either branch.
            state.value = state.value?.copy(
                showGPayManageCTA = false
            )
        }
    }
}
