/*
 * Builds the NavDirections that the deposit interstitial screen navigates with. One action sends a
 * BudgetControlErrorType to the error-states screen. A second action leads to the success screen
 * and carries no arguments. A third reuses the payment graph's route to the overview graph. The
 * private constructor blocks instances, so callers go only through the companion factories.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.NavGraphBudgetControlPaymentDirections
import com.renterio.app.R
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlErrorType
import java.io.Serializable

class BudgetControlDepositInterstitialFragmentDirections private constructor() {
    /**
     * Kept private so the error-type action can only be created through
     * actionToBudgetControlErrorStatesFragment, which returns it as plain NavDirections.
     */
    private data class ActionToBudgetControlErrorStatesFragment(
        val budgetControlErrorType: BudgetControlErrorType
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_budgetControlErrorStatesFragment

        /**
         * The bundle is rebuilt on every read. The error type goes under the key
         * budgetControlErrorType, as a Parcelable if its class implements Parcelable, otherwise as
         * a Serializable.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(BudgetControlErrorType::class.java)) {
                result.putParcelable("budgetControlErrorType", this.budgetControlErrorType as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BudgetControlErrorType::class.java)) {
                result.putSerializable("budgetControlErrorType", this.budgetControlErrorType as
                        Serializable)
            } else {
                // Reached only when BudgetControlErrorType implements neither interface, so
                // reading the arguments throws instead of navigating without the error type.
                throw UnsupportedOperationException(BudgetControlErrorType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionToBudgetControlErrorStatesFragment(budgetControlErrorType: BudgetControlErrorType):
                NavDirections =
            ActionToBudgetControlErrorStatesFragment(budgetControlErrorType)

        /**
         * Uses ActionOnlyNavDirections because this route passes only an action id and an empty
         * bundle.
         */
        fun actionDepositAccountConfirmationFragmentToBudgetControlSuccessFragment(): NavDirections
                = ActionOnlyNavDirections(
            R.id.action_depositAccountConfirmationFragment_to_budgetControlSuccessFragment)

        /**
         * The action id and arguments come from the payment graph's Directions object, so they are
         * defined there and not in this class.
         */
        fun actionBudgetControlDepositSuccessFragmentToNavGraphOverview(): NavDirections =
            NavGraphBudgetControlPaymentDirections.actionBudgetControlDepositSuccessFragmentToNavGraphOverview()
    }
}
