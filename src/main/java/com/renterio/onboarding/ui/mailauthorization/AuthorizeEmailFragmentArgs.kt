/*
 * Carries the signup flag and the email for this screen, and rebuilds them from a Bundle. A
 * missing key falls back to the same default the constructor uses: signup true, email empty.
 */
package com.renterio.onboarding.ui.mailauthorization

import android.os.Bundle
import androidx.navigation.NavArgs

data class AuthorizeEmailFragmentArgs(
    val signup: Boolean = true,
    val email: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthorizeEmailFragmentArgs {
            bundle.setClassLoader(AuthorizeEmailFragmentArgs::class.java.classLoader)
            val __signup : Boolean
            if (bundle.containsKey("signup")) {
                __signup = bundle.getBoolean("signup")
            } else {
                __signup = true
            }
            val __email : String
            if (bundle.containsKey("email")) {
                // A key that is present but holds null is rejected with IllegalArgumentException
                // instead of taking the default.
                __email = bundle.getString("email")
                    ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else {
                __email = ""
            }
            return AuthorizeEmailFragmentArgs(__signup, __email)
        }
    }
}
