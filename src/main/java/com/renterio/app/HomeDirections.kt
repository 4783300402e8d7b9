/*
 * Exposes navigation actions by passing each call unchanged to NavGraphMainDirections; the private
 * constructor leaves the companion functions as the only way in.
 */
package com.renterio.app

import androidx.navigation.NavDirections
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource

class HomeDirections
    private constructor() {
    companion object {
        fun actionGlobalFragmentFundingSourcePolling(
            institution: String
        ): NavDirections =
            NavGraphMainDirections.actionGlobalFragmentFundingSourcePolling(institution)

        fun toNavGraphAccounts(): NavDirections =
            NavGraphMainDirections.toNavGraphAccounts()

        fun toNavGraphSubscriptions(source: SubscriptionUpsellSource): NavDirections =
            NavGraphMainDirections.toNavGraphSubscriptions(source)

        /**
         * Both flags default to true, so a call with no arguments asks for the institution list
         * with includeAll and forFs both set.
         */
        fun actionGlobalNavGraphInstitutionList(
            includeAll: Boolean = true,
            forFs: Boolean = true
        ): NavDirections = NavGraphMainDirections.actionGlobalNavGraphInstitutionList(
            includeAll = includeAll,
            forFs = forFs
        )
    }
}
