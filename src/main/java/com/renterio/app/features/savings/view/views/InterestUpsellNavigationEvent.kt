/*
 * Closed set of upsell navigation events; the three payload-free ones are singleton objects.
 */
package com.renterio.app.features.savings.view.views

import com.renterio.app.features.savings.models.CreateAccount

sealed class InterestUpsellNavigationEvent {
    object GoBack : InterestUpsellNavigationEvent()
    object GoToHome : InterestUpsellNavigationEvent()
    /**
     * These two carry data: a CreateAccount and a URL string.
     */
    data class GoToTerms(val accountToCreate: CreateAccount) : InterestUpsellNavigationEvent()
    data class ShowPlumRates(val url: String) : InterestUpsellNavigationEvent()
    object GoToSubscriptions : InterestUpsellNavigationEvent()
}
