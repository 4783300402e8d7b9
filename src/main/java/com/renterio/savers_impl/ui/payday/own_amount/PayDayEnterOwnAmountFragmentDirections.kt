/*
 * Describes the navigation action from the own-amount screen to the confirmation screen. Only the
 * nested Navigate class can be built, because the outer constructor is private. The NavController
 * reads its actionId and arguments, which carry the confirmation details under the same key the
 * arguments reader uses.
 */
package com.renterio.savers_impl.ui.payday.own_amount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources.ids.ViewIds
import com.renterio.savers_impl.ui.payday.confirmation.PayDayConfirmationNavigationDetails
import java.io.Serializable

class PayDayEnterOwnAmountFragmentDirections private constructor() {
    data class Navigate(
        val navigationDetails: PayDayConfirmationNavigationDetails
    ) : NavDirections {
        /**
         * The NavController looks up this action ID in the navigation graph and throws if the
         * current destination has no such action.
         */
        override val actionId: Int = ViewIds.action_payDayEnterOwnAmountFragment_to_payDayConfirmationFragment

        /**
         * The Bundle is built anew on every read. Parcelable is tried before Serializable, so a
         * type that implements both is stored as a Parcelable.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PayDayConfirmationNavigationDetails::class.java)) {
                    result.putParcelable(
                        "paydaysNavigationDetails",
                        this.navigationDetails as Parcelable
                    )
                } else if (Serializable::class.java
                        .isAssignableFrom(PayDayConfirmationNavigationDetails::class.java)
                ) {
                    result.putSerializable(
                        "paydaysNavigationDetails",
                        this.navigationDetails as Serializable
                    )
                } else {
                    // Reached only when the details class implements neither interface, which
                    // depends on the class and not on the value.
                    throw UnsupportedOperationException(PayDayConfirmationNavigationDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String =
            "ActionPayDayEnterOwnAmountFragmentToPayDayConfirmationFragment(paydaysNavigationDetails=$navigationDetails)"
    }

    companion object
}
