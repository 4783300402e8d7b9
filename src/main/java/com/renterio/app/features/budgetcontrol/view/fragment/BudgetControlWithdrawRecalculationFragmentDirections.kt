/*
 * Builds the navigation action from the withdraw recalculation screen to the withdraw success
 * screen, carrying the withdrawn Amount. The constructor and action class are private, so the
 * companion factory is the only way to get the action, typed as NavDirections. The navigation
 * library reads the action's arguments, which put the amount in a Bundle under the key "amount".
 * BudgetControlWithdrawSuccessFragmentArgs.fromBundle reads that same key.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.utilities.Amount
import java.io.Serializable

class BudgetControlWithdrawRecalculationFragmentDirections private constructor() {
    private data class ActionBudgetControlWithdrawRecalculationFragmentToBudgetControlWithdrawSuccessFragment(
        val amount: Amount
    ) : NavDirections {
        /**
         * Resource id of the navigation graph action this direction triggers.
         */
        override val actionId: Int =
            R.id.action_budgetControlWithdrawRecalculationFragment_to_budgetControlWithdrawSuccessFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A fresh Bundle is built on every read, so callers never share or mutate one
                // instance.
                val result = Bundle()
                // The checks test Amount's class rather than the value, so every call takes the
                // same branch; Parcelable is tried first, so a type implementing both is stored as
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
                    result.putParcelable("amount", this.amount as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
                    result.putSerializable("amount", this.amount as Serializable)
                } else {
                    // Reached only if Amount implements neither interface, and then only when
                    // arguments is read, not when the action is created.
                    throw UnsupportedOperationException(Amount::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionBudgetControlWithdrawRecalculationFragmentToBudgetControlWithdrawSuccessFragment(
            amount: Amount
        ): NavDirections = ActionBudgetControlWithdrawRecalculationFragmentToBudgetControlWithdrawSuccessFragment(amount)
    }
}
