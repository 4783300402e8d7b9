/*
 * Exposes the same four global actions for the signup/login graph by passing each call, with the
 * same default values, on to NavGraphMainDirections. Both graphs therefore produce identical
 * action ids and argument Bundles.
 */
package com.renterio.app

import androidx.navigation.NavDirections
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource

class SignupLoginDirections private constructor() {
  public companion object {
    public fun actionGlobalFragmentFundingSourcePolling(institution: String): NavDirections =
        NavGraphMainDirections.actionGlobalFragmentFundingSourcePolling(institution)

    public fun toNavGraphAccounts(): NavDirections = NavGraphMainDirections.toNavGraphAccounts()

    public fun toNavGraphSubscriptions(source: SubscriptionUpsellSource): NavDirections =
        NavGraphMainDirections.toNavGraphSubscriptions(source)

    /**
     * These defaults repeat the main graph's defaults and must be changed along with them.
     */
    public fun actionGlobalNavGraphInstitutionList(includeAll: Boolean = true,
        forFs: Boolean = true): NavDirections =
        NavGraphMainDirections.actionGlobalNavGraphInstitutionList(includeAll, forFs)
  }
}
