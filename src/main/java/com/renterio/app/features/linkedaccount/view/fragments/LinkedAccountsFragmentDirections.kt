/*
 * Builds the NavDirections used when leaving the linked-accounts screen. One local action carries
 * an account ID into the linked-account graph. The other factories forward to the matching
 * HomeDirections global actions, so callers reach them through this screen's directions.
 */
package com.renterio.app.features.linkedaccount.view.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.HomeDirections
import com.renterio.app.R
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource

public class LinkedAccountsFragmentDirections private constructor() {
    private data class ActionLinkedAccountsFragmentToNavGraphLinkedAccount(
        public val externalAccountID: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_linkedAccountsFragment_to_nav_graph_linked_account

        /**
         * A new Bundle is built on each read, keyed "externalAccountID", and the destination must
         * read it under that key.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("externalAccountID", this.externalAccountID)
                return result
            }
    }

    public companion object {
        public fun actionLinkedAccountsFragmentToNavGraphLinkedAccount(externalAccountID: String):
                NavDirections = ActionLinkedAccountsFragmentToNavGraphLinkedAccount(externalAccountID)

        public fun actionGlobalFragmentFundingSourcePolling(institution: String): NavDirections =
                HomeDirections.actionGlobalFragmentFundingSourcePolling(institution)

        public fun toNavGraphAccounts(): NavDirections = HomeDirections.toNavGraphAccounts()

        public fun toNavGraphSubscriptions(SubscriptionUpsellSource: SubscriptionUpsellSource): NavDirections =
                HomeDirections.toNavGraphSubscriptions(SubscriptionUpsellSource)

        /**
         * Both flags default to true, so a call with no arguments passes true, true on to
         * HomeDirections.
         */
        public fun actionGlobalNavGraphInstitutionList(includeAll: Boolean = true, forFs: Boolean =
                true): NavDirections = HomeDirections.actionGlobalNavGraphInstitutionList(includeAll,
                forFs)
    }
}
