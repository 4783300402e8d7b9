/*
 * Carries the two required string arguments for the instant deposit interstitial screen through an
 * Android Bundle: toBundle writes them under fixed keys, and fromBundle reads them back, rejecting
 * any missing or null value.
 */
package com.renterio.app.features.depositwithdraw.view.fragments.deposit

import android.os.Bundle
import androidx.navigation.NavArgs

data class InstantDepositInterstitialFragmentArgs(
    val authenticationUrl: String,
    val destinationAccountId: String
) : NavArgs {
    /**
     * Keys must match those fromBundle reads, and the URL is stored as "authentication_url" rather
     * than under its property name.
     */
    fun toBundle() = Bundle().apply {
        putString("authentication_url", authenticationUrl)
        putString("destinationAccountId", destinationAccountId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstantDepositInterstitialFragmentArgs {
            bundle.classLoader = InstantDepositInterstitialFragmentArgs::class.java.classLoader
            val authenticationUrl = when {
                // A missing key and a key holding null both throw IllegalArgumentException, so the
                // result never holds null.
                bundle.containsKey("authentication_url") -> bundle.getString("authentication_url") ?: throw IllegalArgumentException(
                    "Argument \"authentication_url\" is marked as non-null but was passed a null value."
                )
                else -> throw IllegalArgumentException("Required argument \"authentication_url\" is missing and does not have an android:defaultValue")
            }
            // The URL is checked first, so a bundle lacking both keys reports only the URL.
            val destinationAccountId = when {
                bundle.containsKey("destinationAccountId") -> bundle.getString("destinationAccountId") ?: throw IllegalArgumentException(
                    "Argument \"destinationAccountId\" is marked as non-null but was passed a null value."
                )
                else -> throw IllegalArgumentException("Required argument \"destinationAccountId\" is missing and does not have an android:defaultValue")
            }
            return InstantDepositInterstitialFragmentArgs(authenticationUrl, destinationAccountId)
        }
    }
}
