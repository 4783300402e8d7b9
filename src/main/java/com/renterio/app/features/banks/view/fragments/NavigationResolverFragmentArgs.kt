/*
 * Holds the two optional string arguments for the navigation resolver and moves them to and from a
 * Bundle under the keys institution and session. Both default to null. Unlike required arguments,
 * fromBundle never throws.
 */
package com.renterio.app.features.banks.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class NavigationResolverFragmentArgs(
    val institution: String? = null,
    val session: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null field is still written under its key, so a round trip gives back null.
        result.putString("institution", this.institution)
        result.putString("session", this.session)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavigationResolverFragmentArgs {
            bundle.classLoader =
                NavigationResolverFragmentArgs::class.java.classLoader
            // A missing key and a key stored with null both give null here.
            val __institution : String?
            if (bundle.containsKey("institution")) {
                __institution = bundle.getString("institution")
            } else {
                __institution  = null
            }
            val __session : String?
            if (bundle.containsKey("session")) {
                __session = bundle.getString("session")
            } else {
                __session  = null
            }
            return NavigationResolverFragmentArgs(__institution, __session)
        }
    }
}
