/*
 * Supplies the navigation actions available from the check-email screen as NavDirections values.
 * Four of them wrap a fixed action id with no arguments. The other four delegate to
 * SignupLoginDirections, so its global actions can also be reached from this screen. No instance
 * is ever created: the constructor is private and every member sits on the companion.
 */
package com.renterio.app.features.login.view.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.renterio.app.R
import com.renterio.app.SignupLoginDirections
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource

class CheckEmailFragmentDirections private constructor() {
  companion object {
    @Suppress("CanBeVal", "LocalVariableName")
    fun actionFromCheckEmailFragmentToMailNotReceivedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_from_checkEmailFragment_to_mailNotReceivedFragment)

    @Suppress("CanBeVal", "LocalVariableName")
    fun actionCheckEmailFragmentToNavGraphCreatePin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkEmailFragment_to_nav_graph_create_pin)

    @Suppress("CanBeVal", "LocalVariableName")
    fun actionCheckEmailFragmentToSignupDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkEmailFragment_to_signupDetailsFragment)

    @Suppress("CanBeVal", "LocalVariableName")
    fun actionCheckEmailFragmentToNavGraphInstitutionList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkEmailFragment_to_nav_graph_institution_list)

    /**
     * The institution string is forwarded unchanged.
     */
    fun actionGlobalFragmentFundingSourcePolling(institution: String): NavDirections =
        SignupLoginDirections.actionGlobalFragmentFundingSourcePolling(institution)

    fun toNavGraphAccounts(): NavDirections = SignupLoginDirections.toNavGraphAccounts()

    fun toNavGraphSubscriptions(source: SubscriptionUpsellSource): NavDirections =
        SignupLoginDirections.toNavGraphSubscriptions(source)

    /**
     * Both flags default to true. A caller must pass false explicitly for either one before it
     * reaches SignupLoginDirections.
     */
    fun actionGlobalNavGraphInstitutionList(includeAll: Boolean = true,
        forFs: Boolean = true): NavDirections =
        SignupLoginDirections.actionGlobalNavGraphInstitutionList(includeAll, forFs)
  }
}
