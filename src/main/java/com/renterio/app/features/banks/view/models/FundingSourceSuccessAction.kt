/*
 * Lists the steps offered once funding-source setup succeeds; the PIN-screen step hides the upsell
 * unless asked.
 */
package com.renterio.app.features.banks.view.models

sealed class FundingSourceSuccessAction {
    object NavigateToMainScreen : FundingSourceSuccessAction()
    data class NavigateToCreatePinScreen(val shouldShowUpsell: Boolean = false) : FundingSourceSuccessAction()
    object NinetyDaysPrompt : FundingSourceSuccessAction()
}
