/*
 * Navigation actions that leave the pay day setup screen, one for each target: the week-day
 * picker, the month-day picker and the amount picker. Each action pairs a ViewIds action id with a
 * details object and puts that object into an arguments Bundle under the key
 * paydaysNavigationDetails, so every receiving screen must read that key. The Bundle entry type
 * comes from the declared details class: Parcelable first, then Serializable, and otherwise an
 * UnsupportedOperationException.
 */
package com.renterio.savers_impl.ui.payday.setup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources.ids.ViewIds
import com.renterio.savers_impl.ui.payday.PayDaysNavigationDetails
import com.renterio.savers_impl.ui.payday.choose.amount.PayDayChooseAmountNavigationDetails
import java.io.Serializable

/**
 * The private constructor and empty companion leave the class as a namespace for the nested
 * actions, and it cannot be instantiated.
 */
internal class PayDaySetupDirections private constructor() {
    public data class ActionPayDaySetupFragmentToPayDayChooseDayFragment(val paydaysNavigationDetails: PayDaysNavigationDetails) : NavDirections {
        override val actionId: Int = ViewIds.action_payDaySetupFragment_to_payDayChooseDayFragment

        /**
         * A new Bundle is built on every read of arguments, so changes made to a returned Bundle
         * do not carry over.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // The check uses the declared class PayDaysNavigationDetails, not the runtime
                // instance, so a Parcelable subclass of a non-Parcelable base still falls through
                // to the later checks.
                if (Parcelable::class.java.isAssignableFrom(PayDaysNavigationDetails::class.java)) {
                    putParcelable("paydaysNavigationDetails", paydaysNavigationDetails as Parcelable)
                    return@apply
                }
                // When both interfaces apply, Parcelable wins because the branch above returns
                // first.
                if (Serializable::class.java.isAssignableFrom(PayDaysNavigationDetails::class.java)) {
                    putSerializable("paydaysNavigationDetails", paydaysNavigationDetails as Serializable)
                    return@apply
                }
                // This is reached only when the declared type is neither Parcelable nor
                // Serializable, and the failure appears when arguments is read, not when the
                // action is built.
                throw UnsupportedOperationException(PayDaysNavigationDetails::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum.")
            }

        override fun toString(): String {
            return "ActionPayDaySetupFragmentToPayDayChooseDayFragment(paydaysNavigationDetails=$paydaysNavigationDetails)"
        }
    }

    /**
     * Works like the week-day action but uses the month-day action id, and the details go under
     * the same key.
     */
    public data class ActionPayDaySetupFragmentToPayDayChooseMonthDayFragment(val paydaysNavigationDetails: PayDaysNavigationDetails) : NavDirections {
        override val actionId: Int = ViewIds.action_payDaySetupFragment_to_payDayChooseMonthDayFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(PayDaysNavigationDetails::class.java)) {
                    putParcelable("paydaysNavigationDetails", paydaysNavigationDetails as Parcelable)
                    return@apply
                }
                if (Serializable::class.java.isAssignableFrom(PayDaysNavigationDetails::class.java)) {
                    putSerializable("paydaysNavigationDetails", paydaysNavigationDetails as Serializable)
                    return@apply
                }
                throw UnsupportedOperationException(PayDaysNavigationDetails::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum.")
            }

        override fun toString(): String {
            return "ActionPayDaySetupFragmentToPayDayChooseMonthDayFragment(paydaysNavigationDetails=$paydaysNavigationDetails)"
        }
    }

    /**
     * Carries PayDayChooseAmountNavigationDetails instead and makes the same Parcelable,
     * Serializable or throw choice on that class.
     */
    public data class ActionPayDaySetupFragmentToPayDaysChooseAmountFragment(val paydaysNavigationDetails: PayDayChooseAmountNavigationDetails) : NavDirections {
        override val actionId: Int = ViewIds.action_payDaySetupFragment_to_payDaysChooseAmountFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(PayDayChooseAmountNavigationDetails::class.java)) {
                    putParcelable("paydaysNavigationDetails", paydaysNavigationDetails as Parcelable)
                    return@apply
                }
                if (Serializable::class.java.isAssignableFrom(PayDayChooseAmountNavigationDetails::class.java)) {
                    putSerializable("paydaysNavigationDetails", paydaysNavigationDetails as Serializable)
                    return@apply
                }
                throw UnsupportedOperationException(PayDayChooseAmountNavigationDetails::class.java.name
                        .toString() + " must implement Parcelable or Serializable or must be an Enum.")
            }

        override fun toString(): String {
            return "ActionPayDaySetupFragmentToPayDaysChooseAmountFragment(paydaysNavigationDetails=$paydaysNavigationDetails)"
        }
    }

    companion object
}
