/*
 * Builds the navigation action to the authorize email screen and packs signup and email into a
 * Bundle under the keys "signup" and "email".
 */
package com.renterio.onboarding.ui.mailnotreceived

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.onboarding.R

class MailNotReceivedFragmentDirections private constructor() {
  data class ActionMailNotReceivedFragmentToAuthorizeEmailFragment(
    val signup: Boolean = true,
    val email: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_mailNotReceivedFragment_to_authorizeEmailFragment

    /**
     * A new Bundle is built on every read, so changing a returned Bundle leaves this action as it
     * was.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("signup", this.signup)
        result.putString("email", this.email)
        return result
      }
  }

  companion object {
    /**
     * The defaults, true and an empty email, apply only when a caller omits them. The fragment
     * always passes both.
     */
    fun toAuthorizeEmailAction(signup: Boolean = true, email: String = ""): NavDirections =
        ActionMailNotReceivedFragmentToAuthorizeEmailFragment(signup, email)
  }
}
