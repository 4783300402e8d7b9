/*
 * Closed set of navigation actions for the upsell screen; the mode 0 branch of
 * InterestUpsellEventHandler matches all five cases.
 */
package com.renterio.pockets.ui.interest

import com.renterio.account.domain.models.CreateAccount

sealed class InterestUpsellAction {
    object NavigateUp : InterestUpsellAction()
    data class ShowPlumRates(val url: String) : InterestUpsellAction()
    data class GoToTerms(val accountToCreate: CreateAccount) : InterestUpsellAction()
    object Subscribe : InterestUpsellAction()
    object Continue : InterestUpsellAction()
}
