package com.renterio.onboarding.ui.mailauthorization

import android.os.Bundle
import b4.t_2
import app.login.LoginIds

/**
 * The constructor is private, so actions are created only through the companion factories.
 */
class AuthorizeEmailFragmentDirections private constructor() {
  data class ActionAuthorizeEmailFragmentSelf(
    val signup: Boolean = true,
    val email: String = ""
  ) : t_2 {
    /**
     * Each action class carries a fixed action id, which b() returns.
     */
    val actionId: Int = LoginIds.action_authorizeEmailFragment_self

    override fun a(): Bundle {
      val result = Bundle()
      // These keys must match the ones that AuthorizeEmailFragmentArgs.fromBundle reads.
      result.putBoolean("signup", this.signup)
      result.putString("email", this.email)
      return result
    }

    override fun b(): Int = actionId
  }

  data class ActionAuthorizeEmailFragmentToCheckEmailFragment(
    val code: String?
  ) : t_2 {
    val actionId: Int = LoginIds.action_authorizeEmailFragment_to_checkEmailFragment

    override fun a(): Bundle {
      val result = Bundle()
      // code may be null, and the null is stored under "code" as is.
      result.putString("code", this.code)
      return result
    }

    override fun b(): Int = actionId
  }

  companion object {
    fun actionAuthorizeEmailFragmentSelf(signup: Boolean = true, email: String = ""):
        t_2 = ActionAuthorizeEmailFragmentSelf(signup, email)

    /**
     * Every call site in AuthorizeEmailFragmentObserver passes null here.
     */
    fun actionAuthorizeEmailFragmentToCheckEmailFragment(code: String?): t_2 =
        ActionAuthorizeEmailFragmentToCheckEmailFragment(code)
  }
}
