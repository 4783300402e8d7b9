/*
 * Builds the navigation actions that leave the deposit confirmation screen. Two actions are
 * defined here: one carries no arguments, and the other packs a created pocket id, an optional
 * deposited amount and an optional settlement date into a Bundle. The other three functions
 * forward to NavGraphAccountsDirections, so their action ids and argument keys are defined there.
 * The private constructor means callers can only use the companion functions.
 */
package com.renterio.app.features.depositwithdraw.view.fragments.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.NavGraphAccountsDirections
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.utilities.Amount
import java.io.Serializable

class CreateAccountDepositConfirmationFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same three arguments are equal.
     */
    private data class ActionDepositConfirmationFragmentToCreateAccountConfirmationFragment(
        val createdPocketId: String,
        val depositedAmount: Amount? = null,
        val settlementEstimateDate: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_depositConfirmationFragment_to_createAccountConfirmationFragment

        /**
         * The getter builds a new Bundle on every read, so it always reflects the values held by
         * this instance.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("createdPocketId", this.createdPocketId)
                // A null amount is still written under deposited_amount as a null entry. If Amount
                // implemented neither interface, no deposited_amount entry would be written at
                // all.
                if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
                    result.putParcelable("deposited_amount", this.depositedAmount as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
                    result.putSerializable("deposited_amount", this.depositedAmount as Serializable?)
                }
                // A null date is stored as a null string under settlement_estimate_date.
                result.putString("settlement_estimate_date", this.settlementEstimateDate)
                return result
            }
    }

    companion object {
        fun actionDepositConfirmationFragmentToConfirmationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_depositConfirmationFragment_to_confirmationFragment)

        /**
         * Because of the defaults, a caller can pass only the pocket id. The amount and the date
         * then travel as nulls.
         */
        fun actionDepositConfirmationFragmentToCreateAccountConfirmationFragment(
            createdPocketId: String,
            depositedAmount: Amount? = null,
            settlementEstimateDate: String? = null
        ): NavDirections = CreateAccountDepositConfirmationFragmentDirections.ActionDepositConfirmationFragmentToCreateAccountConfirmationFragment(
            createdPocketId,
            depositedAmount,
            settlementEstimateDate
        )

        fun globalActionToGoalCompleteEntranceFragment(pocket: Pocket): NavDirections =
            NavGraphAccountsDirections.globalActionToGoalCompleteEntranceFragment(pocket)


        fun globalActionToDeleteAccount(pocket: Pocket): NavDirections =
            NavGraphAccountsDirections.globalActionToDeleteAccount(pocket)


        /**
         * isBudgetControl defaults to false and navigationDetails defaults to null. Both are
         * passed on unchanged.
         */
        fun globalActionToInterestAccountInfoFragment(
            createAccountModel: CreateAccount,
            isBudgetControl: Boolean = false,
            navigationDetails: NavigationDetails? = null
        ): NavDirections =
            NavGraphAccountsDirections.globalActionToInterestAccountInfoFragment(
                createAccountModel,
                isBudgetControl,
                navigationDetails
            )

    }
}
