/*
 * Exposes the global navigation actions that can be reached from the address lookup screen. Each
 * function hands its arguments unchanged to the matching SignupLoginDirections function and
 * returns that NavDirections. The private constructor means only the companion functions are used.
 */
package com.renterio.app.features.address.view.fragments

import androidx.navigation.NavDirections
import com.renterio.app.SignupLoginDirections
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource

class AddressLookupFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalFragmentFundingSourcePolling(institution: String): NavDirections =
        SignupLoginDirections.actionGlobalFragmentFundingSourcePolling(institution)

    public fun toNavGraphAccounts(): NavDirections = SignupLoginDirections.toNavGraphAccounts()

    public fun toNavGraphSubscriptions(source: SubscriptionUpsellSource): NavDirections =
        SignupLoginDirections.toNavGraphSubscriptions(source)

    /**
     * Both flags default to true when the caller leaves them out, and they are passed on as given.
     */
    public fun
        actionGlobalNavGraphInstitutionList(includeAll: Boolean =
        true,
        forFs: Boolean =
        true):
        NavDirections = SignupLoginDirections.actionGlobalNavGraphInstitutionList(includeAll,
        forFs)
  }
}
