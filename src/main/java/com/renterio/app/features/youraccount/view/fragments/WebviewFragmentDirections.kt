/*
 * Provides the webview screen's navigation actions by forwarding each call to the matching
 * function in SignupLoginDirections, so these global NavDirections stay the same wherever they are
 * built. The private constructor leaves the companion functions as the only way to use this class.
 */
package com.renterio.app.features.youraccount.view.fragments

import androidx.navigation.NavDirections
import com.renterio.app.SignupLoginDirections
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource

class WebviewFragmentDirections private constructor() {
    companion object {
        fun actionGlobalFragmentFundingSourcePolling(institution: String): NavDirections =
            SignupLoginDirections.actionGlobalFragmentFundingSourcePolling(institution)

        fun toNavGraphAccounts(): NavDirections = SignupLoginDirections.toNavGraphAccounts()

        fun toNavGraphSubscriptions(SubscriptionUpsellSource: SubscriptionUpsellSource): NavDirections =
            SignupLoginDirections.toNavGraphSubscriptions(SubscriptionUpsellSource)

        /**
         * Both flags default to true when a caller omits them.
         */
        fun actionGlobalNavGraphInstitutionList(
            includeAll: Boolean = true,
            forFs: Boolean = true
        ): NavDirections = SignupLoginDirections.actionGlobalNavGraphInstitutionList(includeAll, forFs)
    }
}
