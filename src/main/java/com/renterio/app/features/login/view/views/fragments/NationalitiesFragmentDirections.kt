/*
 * Exposes this fragment's navigation actions by forwarding each call, with its arguments
 * unchanged, to the matching SignupLoginDirections factory. The private constructor leaves the
 * companion functions as the only entry points.
 */
package com.renterio.app.features.login.view.views.fragments

import androidx.navigation.NavDirections
import com.renterio.app.SignupLoginDirections
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource

class NationalitiesFragmentDirections private constructor() {
    companion object {

        /**
         * Both flags default to true here and are always passed explicitly, so these defaults
         * decide the values.
         */
        fun actionGlobalNavGraphInstitutionList(includeAll: Boolean = true, forFs: Boolean = true): NavDirections =
            SignupLoginDirections.actionGlobalNavGraphInstitutionList(includeAll, forFs)

        fun actionGlobalFragmentFundingSourcePolling(institution: String): NavDirections =
            SignupLoginDirections.actionGlobalFragmentFundingSourcePolling(institution)

        fun toNavGraphAccounts(): NavDirections =
            SignupLoginDirections.toNavGraphAccounts()

        fun toNavGraphSubscriptions(source: SubscriptionUpsellSource): NavDirections =
            SignupLoginDirections.toNavGraphSubscriptions(source)
    }
}
