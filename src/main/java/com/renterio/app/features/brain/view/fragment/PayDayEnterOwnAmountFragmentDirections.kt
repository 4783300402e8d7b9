/*
 * Builds the navigation action that leads from the own-amount pay-day screen to the confirmation
 * screen. The outer class has a private constructor, so the companion's factory is the only way
 * in. The factory wraps the confirmation details in a private NavDirections. Its actionId names
 * the navigation action, and its arguments bundle holds the details under the key
 * "paydaysNavigationDetails", which the receiving screen must read with the same key.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.brain.view.models.PayDayConfirmationNavigationDetails
import java.io.Serializable

class PayDayEnterOwnAmountFragmentDirections private constructor() {
    companion object {
        fun actionPayDayEnterOwnAmountFragmentToPayDayConfirmationFragment(paydaysNavigationDetails: PayDayConfirmationNavigationDetails): NavDirections =
            ActionPayDayEnterOwnAmountFragmentToPayDayConfirmationFragment(
                paydaysNavigationDetails
            )
    }

    private data class ActionPayDayEnterOwnAmountFragmentToPayDayConfirmationFragment(
        val paydaysNavigationDetails: PayDayConfirmationNavigationDetails,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_payDayEnterOwnAmountFragment_to_payDayConfirmationFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // Each read of arguments builds a new Bundle from the current property value.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PayDayConfirmationNavigationDetails::class.java)) {
                    result.putParcelable("paydaysNavigationDetails", this.paydaysNavigationDetails as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PayDayConfirmationNavigationDetails::class.java)) {
                    result.putSerializable("paydaysNavigationDetails", this.paydaysNavigationDetails as
                            Serializable)
                } else {
                    // This branch runs only when the details class implements neither interface,
                    // and the exception is raised when the arguments are read.
                    throw UnsupportedOperationException(PayDayConfirmationNavigationDetails::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
