package com.renterio.app.features.depositwithdraw.view.views

import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails

/**
 * Handles the navigation events that are made when the user completes the flow.
 *
 * - [GoToInterstitial]: Performs navigation to the interstitial screen.
 * - [GoBack]: Represents a navigation event allowing the user to move
 * back to the user experience or a previous screen.
 * - [GoToDepositConfirmation]: The user has completed the deposit flow, it's navigated to
 * the deposit confirmation
 */
sealed class MethodNavigationEvent {

    /**
     * Navigation to the Interstitial screen.
     * @param [authenticationUrl]: url where the interstitial is going to load to continue
     * the deposit flow.
     * @param [destinationAccountId]: destination account associated to the deposit institution.
     */
    internal data class GoToInterstitial(
        val authenticationUrl: String,
        val destinationAccountId: String,
    ) : MethodNavigationEvent()


    /**
     * Back navigation allows the user to move back to the user experience
     * or to the previous screen.
     */
    internal object GoBack : MethodNavigationEvent()

    /**
     * Navigation to the deposit confirmation.
     *
     * @property [navigationDetails]: details needed to show the deposit confirmation
     */
    internal data class GoToDepositConfirmation(
        val navigationDetails: NavigationDetails,
    ) : MethodNavigationEvent()

}
