/*
 * Builds navigation actions for the intro screen. The waitlist action carries no arguments, the
 * authorize-email action carries a signup flag and an email, and the other global actions are
 * handed straight to SignupLoginDirections. The private constructor leaves the companion functions
 * as the only way to use the class.
 */
package com.renterio.app.features.intro

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.SignupLoginDirections
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource

class IntroFragmentDirections private constructor() {
    companion object {
        fun actionIntroFragmentToAuthorizeEmailFragment(signup: Boolean = true, email: String = ""): NavDirections = ActionIntroFragmentToAuthorizeEmailFragment(signup, email)
        fun actionIntroFragmentToWaitlistFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_introFragment_to_waitlistFragment)
        fun actionGlobalFragmentFundingSourcePolling(institution: String) = SignupLoginDirections.actionGlobalFragmentFundingSourcePolling(institution)
        fun toNavGraphAccounts() = SignupLoginDirections.toNavGraphAccounts()
        fun toNavGraphSubscriptions(source: SubscriptionUpsellSource) = SignupLoginDirections.toNavGraphSubscriptions(source)
        fun actionGlobalNavGraphInstitutionList(includeAll: Boolean = true, forFs: Boolean = true) = SignupLoginDirections.actionGlobalNavGraphInstitutionList(includeAll, forFs)
    }

    /**
     * The defaults match the companion function, so the flag is true unless a caller sets it.
     */
    private data class ActionIntroFragmentToAuthorizeEmailFragment(val signup: Boolean = true, val email: String = "") : NavDirections {
        override val actionId: Int = R.id.action_introFragment_to_authorizeEmailFragment
        /**
         * A new Bundle is built on every read, holding the two fields under the keys signup and
         * email.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("signup", this.signup)
            result.putString("email", this.email)
            return result
        }
    }
}
