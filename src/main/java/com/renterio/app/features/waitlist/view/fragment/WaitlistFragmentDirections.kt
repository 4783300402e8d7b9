/*
 * Builds the navigation actions the waitlist screen can take. One action, to the email
 * authorization screen, is defined here and packs its two arguments into a Bundle. The other,
 * global actions are handed unchanged to SignupLoginDirections. Callers use the companion
 * functions, because the private constructor stops the class from being created.
 */
package com.renterio.app.features.waitlist.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.SignupLoginDirections
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource

class WaitlistFragmentDirections private constructor() {
  private data class ActionWaitlistFragmentToAuthorizeEmailFragment(
    val signup: Boolean = true,
    val email: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_waitlistFragment_to_authorizeEmailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys "signup" and "email" must match the names the destination reads. The defaults
        // are true and an empty string.
        result.putBoolean("signup", this.signup)
        result.putString("email", this.email)
        return result
      }
  }

  companion object {
    fun actionWaitlistFragmentToAuthorizeEmailFragment(signup: Boolean = true,
        email: String = ""): NavDirections =
        ActionWaitlistFragmentToAuthorizeEmailFragment(signup, email)

    /**
     * Global actions pass through unchanged, so their ids and arguments come from
     * SignupLoginDirections.
     */
    fun actionGlobalFragmentFundingSourcePolling(institution: String): NavDirections =
        SignupLoginDirections.actionGlobalFragmentFundingSourcePolling(institution)

    fun toNavGraphAccounts(): NavDirections = SignupLoginDirections.toNavGraphAccounts()

    fun toNavGraphSubscriptions(SubscriptionUpsellSource: SubscriptionUpsellSource): NavDirections =
        SignupLoginDirections.toNavGraphSubscriptions(SubscriptionUpsellSource)

    fun actionGlobalNavGraphInstitutionList(includeAll: Boolean = true,
        forFs: Boolean = true): NavDirections =
        SignupLoginDirections.actionGlobalNavGraphInstitutionList(includeAll, forFs)
  }
}
