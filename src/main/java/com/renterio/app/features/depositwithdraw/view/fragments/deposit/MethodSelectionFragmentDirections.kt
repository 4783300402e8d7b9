/*
 * Builds the navigation actions that leave the method selection screen, each pairing an action id
 * from R with a Bundle of its arguments. Callers reach them only through the companion factories,
 * which return private NavDirections data classes, so the argument keys are fixed here. One action
 * carries a NavigationDetails value under "navigation_details". The other carries two strings for
 * the instant deposit interstitial screen.
 */
package com.renterio.app.features.depositwithdraw.view.fragments.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import java.io.Serializable

/**
 * Serves only as a holder for the factories, and its private constructor prevents instances.
 */
class MethodSelectionFragmentDirections private constructor() {
    private data class ActionDepositAccountFragmentToDepositAccountConfirmationFragment(
        val navigationDetails: NavigationDetails
    ) : NavDirections {
        override val actionId: Int = R.id.action_depositAccountFragment_to_depositAccountConfirmationFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Checks Parcelable before Serializable, the same order
                // MethodSelectionFragmentArgs uses, so both write the same stored form.
                if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                    result.putParcelable("navigation_details", this.navigationDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                    result.putSerializable("navigation_details", this.navigationDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(NavigationDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionMethodSelectionFragmentToInstantDepositInterstitialFragment(
        val authenticationUrl: String,
        val destinationAccountId: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_methodSelectionFragment_to_InstantDepositInterstitialFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Receivers must read exactly these keys: "authentication_url" is snake case,
                // while "destinationAccountId" is camel case.
                result.putString("authentication_url", this.authenticationUrl)
                result.putString("destinationAccountId", this.destinationAccountId)
                return result
            }
    }

    companion object {
        fun actionDepositAccountFragmentToDepositAccountConfirmationFragment(navigationDetails: NavigationDetails): NavDirections =
            ActionDepositAccountFragmentToDepositAccountConfirmationFragment(navigationDetails)

        /**
         * Both strings are required non-null values and are passed in order, URL first and then
         * the account id.
         */
        fun actionMethodSelectionFragmentToInstantDepositInterstitialFragment(
            authenticationUrl: String,
            destinationAccountId: String
        ): NavDirections =
            ActionMethodSelectionFragmentToInstantDepositInterstitialFragment(authenticationUrl,
                destinationAccountId)
    }
}
