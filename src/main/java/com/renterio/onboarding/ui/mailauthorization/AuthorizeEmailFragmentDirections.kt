/*
 * Builds the two navigation actions that leave this screen, and each builds a new Bundle from its
 * fields every time arguments is read. The self action writes the signup and email keys that
 * AuthorizeEmailFragmentArgs.fromBundle reads, so the reopened screen receives them.
 */
package com.renterio.onboarding.ui.mailauthorization

import android.os.Bundle
import androidx.navigation.NavDirections
import app.login.LoginIds

class AuthorizeEmailFragmentDirections private constructor() {
  data class ActionAuthorizeEmailFragmentSelf(
    val signup: Boolean = true,
    val email: String = ""
  ) : NavDirections {
    override val actionId: Int = LoginIds.action_authorizeEmailFragment_self

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("signup", this.signup)
      result.putString("email", this.email)
      return result
    }
  }

  data class ActionAuthorizeEmailFragmentToCheckEmailFragment(
    val code: String?
  ) : NavDirections {
    override val actionId: Int = LoginIds.action_authorizeEmailFragment_to_checkEmailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Null is stored as is; every call in the observer passes null here.
      result.putString("code", this.code)
      return result
    }
  }

  companion object {
    fun actionAuthorizeEmailFragmentSelf(signup: Boolean = true, email: String = ""):
        NavDirections = ActionAuthorizeEmailFragmentSelf(signup, email)

    fun actionAuthorizeEmailFragmentToCheckEmailFragment(code: String?): NavDirections =
        ActionAuthorizeEmailFragmentToCheckEmailFragment(code)
  }
}
