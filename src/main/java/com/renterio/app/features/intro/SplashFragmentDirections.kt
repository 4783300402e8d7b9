/*
 * Gives the splash screen its navigation targets as NavDirections factories. Two are local actions
 * built from resource ids. The rest pass through to NavGraphMainDirections for global routes to
 * funding-source polling, accounts, subscriptions and the institution list.
 */
package com.renterio.app.features.intro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.NavGraphMainDirections
import com.renterio.app.R
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource

/**
 * The private constructor means no instance can be made, so callers use only the companion
 * functions.
 */
class SplashFragmentDirections private constructor() {
    companion object {
        fun actionSplashFragmentToHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_home)

        fun actionSplashFragmentToSignupLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_signup_login)

        fun actionGlobalFragmentFundingSourcePolling(institution: String) =
            NavGraphMainDirections.actionGlobalFragmentFundingSourcePolling(institution)

        fun toNavGraphAccounts() = NavGraphMainDirections.toNavGraphAccounts()

        fun toNavGraphSubscriptions(source: SubscriptionUpsellSource) = NavGraphMainDirections.toNavGraphSubscriptions(source)

        /**
         * Both flags default to true, so a bare call passes includeAll = true and forFs = true
         * straight through.
         */
        fun actionGlobalNavGraphInstitutionList(
            includeAll: Boolean = true,
            forFs: Boolean = true
        ) = NavGraphMainDirections.actionGlobalNavGraphInstitutionList(includeAll, forFs)
    }
}
