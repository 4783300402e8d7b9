/*
 * Builds the navigation directions that lead away from the first-deposit screen. Each of the three
 * private data classes pairs an action id with a Bundle that is rebuilt on every read of
 * arguments. The companion functions are the public way to create them. The last three functions
 * pass straight through to NavGraphAccountsDirections. Several bundle keys ("deposited_amount",
 * "settlement_estimate_date", "navigation_details") differ from the property names, so the
 * receiving destination must read exactly those keys.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.NavGraphAccountsDirections
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.utilities.Amount
import java.io.Serializable

class CreatePocketDepositFragmentDirections private constructor() {
    private data class FromFirstDepositToCreateAccountConfirmationFragment(
        val createdPocketId: String,
        val depositedAmount: Amount? = null,
        val settlementEstimateDate: String? = null
    ): NavDirections {
        override val actionId: Int = R.id.from_firstDeposit_to_createAccountConfirmationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("createdPocketId", this.createdPocketId)
                // Chooses putParcelable or putSerializable at runtime by checking Amount's class.
                // If Amount implements neither interface, neither branch runs and
                // "deposited_amount" is left out of the bundle without an error. A null
                // depositedAmount goes through the nullable cast and is stored as a null value.
                if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
                    result.putParcelable("deposited_amount", this.depositedAmount as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
                    result.putSerializable("deposited_amount", this.depositedAmount as Serializable?)
                }
                // Written even when null, so the key is present with a null value.
                result.putString("settlement_estimate_date", this.settlementEstimateDate)
                return result
            }
    }

    private data class ActionFirstDepositToSelectDepositSourceAccountFragment(
        val navigationDetails: NavigationDetails
    ): NavDirections {
        override val actionId: Int = R.id.action_firstDeposit_to_selectDepositSourceAccountFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // navigationDetails is non-null here, so the casts are not nullable. If
                // NavigationDetails implements neither interface, the exception is thrown when
                // arguments is read during navigation, not when the object is constructed.
                if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                    result.putParcelable("navigation_details", this.navigationDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                    result.putSerializable("navigation_details", this.navigationDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(NavigationDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Same shape and key as the select-source action. Only the action id differs, so both
     * destinations must read "navigation_details".
     */
    private data class ToCreatePocketDepositConfirmation(
        val navigationDetails: NavigationDetails
    ): NavDirections {
        override val actionId: Int = R.id.to_createPocketDepositConfirmation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                    result.putParcelable("navigation_details", this.navigationDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                    result.putSerializable("navigation_details", this.navigationDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(NavigationDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Only createdPocketId is required. Leaving out the other two stores nulls under their
         * keys, provided Amount passes one of the interface checks.
         */
        fun fromFirstDepositToCreateAccountConfirmationFragment(
            createdPocketId: String,
            depositedAmount: Amount? = null,
            settlementEstimateDate: String? = null
        ): NavDirections = FromFirstDepositToCreateAccountConfirmationFragment(createdPocketId, depositedAmount,
            settlementEstimateDate)

        fun actionFirstDepositToSelectDepositSourceAccountFragment(navigationDetails: NavigationDetails):
                NavDirections = ActionFirstDepositToSelectDepositSourceAccountFragment(navigationDetails)

        fun toCreatePocketDepositConfirmation(navigationDetails: NavigationDetails): NavDirections = ToCreatePocketDepositConfirmation(navigationDetails)

        /**
         * These three functions only delegate to NavGraphAccountsDirections. Callers on this
         * screen can reach the global actions without referring to that class, and the arguments
         * are passed through unchanged.
         */
        fun globalActionToGoalCompleteEntranceFragment(pocket: Pocket): NavDirections = NavGraphAccountsDirections.globalActionToGoalCompleteEntranceFragment(pocket)

        fun globalActionToDeleteAccount(pocket: Pocket): NavDirections = NavGraphAccountsDirections.globalActionToDeleteAccount(pocket)

        /**
         * The defaults here are isBudgetControl false and navigationDetails null. They are
         * forwarded as given.
         */
        fun globalActionToInterestAccountInfoFragment(
            createAccountModel: CreateAccount,
            isBudgetControl: Boolean = false,
            navigationDetails: NavigationDetails? = null
        ): NavDirections = NavGraphAccountsDirections.globalActionToInterestAccountInfoFragment(createAccountModel, isBudgetControl, navigationDetails)
    }
}
