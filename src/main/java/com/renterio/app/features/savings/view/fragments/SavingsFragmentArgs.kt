/*
 * Converts the savings screen's four navigation arguments between a Bundle and a typed object.
 * accountId is required and non-null, transitionSuffix defaults to an empty string but rejects an
 * explicit null, and the two booleans fall back to false when absent. toBundle writes all four
 * keys, so fromBundle accepts every Bundle it produces.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class SavingsFragmentArgs(
    val accountId: String,
    val transitionSuffix: String = "",
    val instantHome: Boolean = false,
    val isFromSuccessfulInstantDeposit: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountId", this.accountId)
        result.putString("transitionSuffix", this.transitionSuffix)
        result.putBoolean("instantHome", this.instantHome)
        result.putBoolean("isFromSuccessfulInstantDeposit", this.isFromSuccessfulInstantDeposit)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SavingsFragmentArgs {
            // The class loader is set before reading so values in the Bundle can be unparcelled
            // with the app's classes.
            bundle.classLoader = SavingsFragmentArgs::class.java.classLoader
            val __accountId: String?
            if (bundle.containsKey("accountId")) {
                __accountId = bundle.getString("accountId")
                if (__accountId == null) {
                    throw IllegalArgumentException("Argument \"accountId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing accountId fails fast, because the view model is created from it and it
                // has no default.
                throw IllegalArgumentException("Required argument \"accountId\" is missing and does not have an android:defaultValue")
            }
            val __transitionSuffix: String
            // An absent key gives the empty default, which SavingsFragment treats as having no
            // shared-element transition; a key that is present but holds null throws.
            __transitionSuffix = if (bundle.containsKey("transitionSuffix")) {
                bundle.getString("transitionSuffix") ?: throw IllegalArgumentException("Argument \"transitionSuffix\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            val instantHome = if (bundle.containsKey("instantHome")) {
                bundle.getBoolean("instantHome")
            } else false

            // A missing key reads as false without a separate branch, matching the constructor
            // default.
            val instantDeposit = bundle.containsKey("isFromSuccessfulInstantDeposit") && bundle.getBoolean("isFromSuccessfulInstantDeposit")

            return SavingsFragmentArgs(__accountId, __transitionSuffix, instantHome, instantDeposit)
        }
    }
}
