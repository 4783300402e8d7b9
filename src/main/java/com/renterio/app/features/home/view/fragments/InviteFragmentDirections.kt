/*
 * Exposes the navigation actions available from the invite screen, all of them global actions
 * forwarded unchanged to HomeDirections. The private constructor means only the companion
 * functions are used; the institution-list action defaults both flags to true.
 */
package com.renterio.app.features.home.view.fragments

import androidx.navigation.NavDirections
import com.renterio.app.HomeDirections
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource

public class InviteFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalFragmentFundingSourcePolling(institution: String): NavDirections =
        HomeDirections.actionGlobalFragmentFundingSourcePolling(institution)

    public fun toNavGraphAccounts(): NavDirections = HomeDirections.toNavGraphAccounts()

    public fun toNavGraphSubscriptions(source: SubscriptionUpsellSource): NavDirections =
        HomeDirections.toNavGraphSubscriptions(source)

    public
        fun actionGlobalNavGraphInstitutionList(includeAll: Boolean = true, forFs: Boolean = true):
        NavDirections = HomeDirections.actionGlobalNavGraphInstitutionList(includeAll, forFs)
  }
}
