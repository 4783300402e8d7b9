/*
 * Sends the event that asks the screen to open the money-protection page; trySend does not
 * suspend.
 */
package com.renterio.funds.onboarding.ui.explainer

internal suspend fun BriteRenExplainerViewModel.navigateToMoneyProtection() {
    eventChannel.trySend(
        ExplainerEvent.OpenMoneyProtectionUrl(
            url = "https://app.example/money-protections"
        )
    )
}
