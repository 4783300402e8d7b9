/*
 * Holds the two navigation arguments for the email authorization screen and converts them to and
 * from a Bundle under the keys "signup" and "email". toBundle always writes both keys. fromBundle
 * falls back to the defaults, true and an empty string, for any key that is absent.
 */
package com.renterio.app.features.login.view.views.fragments

import android.os.Bundle

import androidx.navigation.NavArgs

data class AuthorizeEmailFragmentArgs(
    val signup: Boolean = true,
    val email: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("signup", this.signup)
        result.putString("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthorizeEmailFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = AuthorizeEmailFragmentArgs::class.java.classLoader
            val __signup : Boolean
            if (bundle.containsKey("signup")) {
                __signup = bundle.getBoolean("signup")
            } else {
                __signup = true
            }
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                // A key that is present but holds null is rejected rather than defaulted, because
                // email is non-null. For example, a bundle built with putString("email", null)
                // makes this throw.
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                __email = ""
            }
            return AuthorizeEmailFragmentArgs(__signup, __email)
        }
    }
}
