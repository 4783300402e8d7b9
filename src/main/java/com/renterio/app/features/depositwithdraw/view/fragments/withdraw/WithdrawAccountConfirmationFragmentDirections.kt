/*
 * Builds the navigation request for the one action from the withdraw account confirmation screen
 * to the withdraw success confirmation screen. The companion factory wraps the given
 * NavigationDetails in a private data class. NavController reads actionId and arguments from that
 * class, and arguments packs the value under "navigation_details", the key the Args classes here
 * read back.
 */
package com.renterio.app.features.depositwithdraw.view.fragments.withdraw

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import java.io.Serializable

/**
 * The private constructor means callers never create an instance and only use the companion
 * factory.
 */
class WithdrawAccountConfirmationFragmentDirections private constructor() {
    private data class ActionWithdrawAccountConfirmationFragmentToWithdrawSuccessConfirmation(
        val navigationDetails: NavigationDetails
    ) : NavDirections {
        /**
         * A new Bundle is built on every read. It throws UnsupportedOperationException only if
         * NavigationDetails implements neither Parcelable nor Serializable.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                    result.putParcelable("navigation_details", this.navigationDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                    result.putSerializable("navigation_details", this.navigationDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(NavigationDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override val actionId: Int
            get() {
                return R.id.action_withdrawAccountConfirmationFragment_to_withdrawSuccessConfirmation
            }
    }

    companion object {
        /**
         * The return type is the NavDirections interface, so callers can't name the private action
         * class.
         */
        fun actionWithdrawAccountConfirmationFragmentToWithdrawSuccessConfirmation(navigationDetails: NavigationDetails): NavDirections =
            ActionWithdrawAccountConfirmationFragmentToWithdrawSuccessConfirmation(navigationDetails)
    }
}
