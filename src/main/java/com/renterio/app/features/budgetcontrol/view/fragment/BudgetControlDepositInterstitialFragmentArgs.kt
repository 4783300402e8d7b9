/*
 * Carries the deposit interstitial screen's one required argument, the auth_uri string. toBundle
 * writes it under the key auth_uri, and fromBundle reads it back so navigation can pass it.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class BudgetControlDepositInterstitialFragmentArgs(
    val authUri: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("auth_uri", this.authUri)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BudgetControlDepositInterstitialFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = BudgetControlDepositInterstitialFragmentArgs::class.java.classLoader
            val __authUri : String
            if (bundle.containsKey("auth_uri")) {
                // If the key is present but holds null, this throws IllegalArgumentException
                // instead of building args with a null URI.
                __authUri = bundle.getString("auth_uri") ?: throw IllegalArgumentException("Argument \"auth_uri\" is marked as non-null but was passed a null value.")
            } else {
                // There is no default value, so a bundle without auth_uri is rejected outright.
                throw IllegalArgumentException("Required argument \"auth_uri\" is missing and does not have an android:defaultValue")
            }
            return BudgetControlDepositInterstitialFragmentArgs(__authUri)
        }
    }
}
