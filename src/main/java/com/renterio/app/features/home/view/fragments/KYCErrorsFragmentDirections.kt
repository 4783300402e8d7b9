/*
 * Exposes global navigation actions from this screen by delegating each call to HomeDirections, so
 * destinations and argument handling are defined there. The private constructor leaves the
 * companion functions as the only entry points.
 */
package com.renterio.app.features.home.view.fragments

import androidx.navigation.NavDirections
import com.renterio.app.HomeDirections
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource

class KYCErrorsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalFragmentFundingSourcePolling(institution: String): NavDirections =
            HomeDirections.actionGlobalFragmentFundingSourcePolling(institution)

        fun toNavGraphAccounts(): NavDirections =
            HomeDirections.toNavGraphAccounts()

        fun toNavGraphSubscriptions(SubscriptionUpsellSource: SubscriptionUpsellSource): NavDirections =
            HomeDirections.toNavGraphSubscriptions(SubscriptionUpsellSource)

        /**
         * Both flags default to true, so calling it with no arguments passes (true, true).
         */
        fun actionGlobalNavGraphInstitutionList(
            includeAll: Boolean = true,
            forFs: Boolean = true
        ): NavDirections =
            HomeDirections.actionGlobalNavGraphInstitutionList(includeAll, forFs)
    }
}
