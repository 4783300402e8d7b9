/*
 * Builds the navigation actions that lead away from the mail-not-received screen. A private
 * NavDirections data class packs a signup flag and an email into a Bundle for the authorize-email
 * destination. The companion object exposes a factory for that action, plus global actions that
 * forward unchanged to SignupLoginDirections.
 */
package com.renterio.app.features.login.view.views.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.SignupLoginDirections
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource

/**
 * The private constructor means this class is used only through its companion functions.
 */
class MailNotReceivedFragmentDirections private constructor() {
  private data class ActionMailNotReceivedFragmentToAuthorizeEmailFragment(
    public val signup: Boolean = true,
    public val email: String = "",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_mailNotReceivedFragment_to_authorizeEmailFragment

    /**
     * Builds a fresh Bundle on each read under the keys "signup" and "email", so callers never
     * share one mutable instance.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("signup", this.signup)
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public fun actionMailNotReceivedFragmentToAuthorizeEmailFragment(signup: Boolean = true,
        email: String = ""): NavDirections =
        ActionMailNotReceivedFragmentToAuthorizeEmailFragment(signup, email)

    /**
     * This function and those below add no logic of their own and return whatever
     * SignupLoginDirections builds.
     */
    public fun actionGlobalFragmentFundingSourcePolling(institution: String): NavDirections =
        SignupLoginDirections.actionGlobalFragmentFundingSourcePolling(institution)

    public fun toNavGraphAccounts(): NavDirections = SignupLoginDirections.toNavGraphAccounts()

    public fun toNavGraphSubscriptions(source: SubscriptionUpsellSource): NavDirections =
        SignupLoginDirections.toNavGraphSubscriptions(source)

    public fun actionGlobalNavGraphInstitutionList(includeAll: Boolean = true,
        forFs: Boolean = true): NavDirections =
        SignupLoginDirections.actionGlobalNavGraphInstitutionList(includeAll, forFs)
  }
}
