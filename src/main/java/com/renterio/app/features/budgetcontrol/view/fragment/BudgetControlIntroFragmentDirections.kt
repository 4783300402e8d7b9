/*
 * Provides global navigation actions for the intro screen. Each function passes its arguments
 * unchanged to the matching HomeDirections action and returns the resulting NavDirections. The
 * constructor is private, so callers use only the companion functions.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import androidx.navigation.NavDirections

import com.renterio.app.HomeDirections
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource

class BudgetControlIntroFragmentDirections private constructor() {
    companion object {
        fun actionGlobalFragmentFundingSourcePolling(institution: String): NavDirections {
            return HomeDirections.actionGlobalFragmentFundingSourcePolling(institution)
        }

        fun toNavGraphAccounts(): NavDirections {
            return HomeDirections.toNavGraphAccounts()
        }

        fun toNavGraphSubscriptions(SubscriptionUpsellSource: SubscriptionUpsellSource): NavDirections {
            return HomeDirections.toNavGraphSubscriptions(SubscriptionUpsellSource)
        }

        /**
         * If the caller leaves out includeAll or forFs, that flag defaults to true before it is
         * passed on.
         */
        fun actionGlobalNavGraphInstitutionList(
            includeAll: Boolean = true,
            forFs: Boolean = true,
        ): NavDirections {
            return HomeDirections.actionGlobalNavGraphInstitutionList(includeAll, forFs)
        }
    }
}
