/*
 * Carries the home screen's single optional navigation argument, kycChecks, to and from a Bundle
 * under the key "kycChecks".
 */
package com.renterio.app.features.home.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
    val kycChecks: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("kycChecks", kycChecks)
        }
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            // A missing key yields null, the same as the default, so an empty bundle gives
            // HomeFragmentArgs(null).
            val kycChecks = if (bundle.containsKey("kycChecks")) {
                bundle.getString("kycChecks")
            } else {
                null
            }
            return HomeFragmentArgs(kycChecks)
        }
    }
}
