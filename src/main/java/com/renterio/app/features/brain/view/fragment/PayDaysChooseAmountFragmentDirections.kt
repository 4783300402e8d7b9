/*
 * Builds the two navigation actions that leave the choose-amount screen, one to the
 * enter-own-amount screen and one to the confirmation screen. Each companion factory wraps its
 * details object in a private NavDirections holder. That holder pairs a fixed action resource id
 * with a Bundle built on demand. The Bundle stores the details under "paydaysNavigationDetails",
 * as Parcelable if the details class implements it and otherwise as Serializable. The receiving
 * screen must read that same key.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.brain.view.models.PayDayConfirmationNavigationDetails
import com.renterio.app.features.brain.view.models.PayDayEnterOwnAmountNavigationDetails
import java.io.Serializable

/**
 * The constructor is private, so the class is never instantiated and callers reach the actions
 * only through the companion factories.
 */
class PayDaysChooseAmountFragmentDirections private constructor() {
    /**
     * As a data class, two actions holding equal details compare equal and share a hash code.
     */
    private data class ActionPayDaysChooseAmountFragmentToPayDayEnterOwnAmountFragment(
        val paydaysNavigationDetails: PayDayEnterOwnAmountNavigationDetails
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_payDaysChooseAmountFragment_to_payDayEnterOwnAmountFragment

        /**
         * This getter runs on every access, so each read of arguments builds a fresh Bundle from
         * the current details.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PayDayEnterOwnAmountNavigationDetails::class.java)) {
                result.putParcelable("paydaysNavigationDetails", this.paydaysNavigationDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PayDayEnterOwnAmountNavigationDetails::class.java)) {
                result.putSerializable("paydaysNavigationDetails", this.paydaysNavigationDetails as Serializable)
            } else {
                // Thrown when arguments is read, not when the action is created, if the
                // enter-own-amount details class implements neither interface.
                throw UnsupportedOperationException("${PayDayEnterOwnAmountNavigationDetails::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionPayDaysChooseAmountFragmentToPayDayConfirmationFragment(
        val paydaysNavigationDetails: PayDayConfirmationNavigationDetails
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_payDaysChooseAmountFragment_to_payDayConfirmationFragment

        /**
         * Same encoding as the enter-own-amount action, but typed to the confirmation details and
         * paired with the confirmation action id.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PayDayConfirmationNavigationDetails::class.java)) {
                result.putParcelable("paydaysNavigationDetails", this.paydaysNavigationDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PayDayConfirmationNavigationDetails::class.java)) {
                result.putSerializable("paydaysNavigationDetails", this.paydaysNavigationDetails as Serializable)
            } else {
                // Like the other action, this fails only on reading arguments, leaving the action
                // object itself constructible.
                throw UnsupportedOperationException("${PayDayConfirmationNavigationDetails::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so callers can pass the result straight to
         * navigation without seeing the private class.
         */
        fun actionPayDaysChooseAmountFragmentToPayDayEnterOwnAmountFragment(
            paydaysNavigationDetails: PayDayEnterOwnAmountNavigationDetails
        ): NavDirections =
            ActionPayDaysChooseAmountFragmentToPayDayEnterOwnAmountFragment(paydaysNavigationDetails)

        /**
         * Builds the confirmation action, whose Bundle is built only when navigation reads its
         * arguments.
         */
        fun actionPayDaysChooseAmountFragmentToPayDayConfirmationFragment(
            paydaysNavigationDetails: PayDayConfirmationNavigationDetails
        ): NavDirections =
            ActionPayDaysChooseAmountFragmentToPayDayConfirmationFragment(paydaysNavigationDetails)
    }
}
