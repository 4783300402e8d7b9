/*
 * Builds the navigation action from the transaction screen to the exclude-transaction screen. The
 * companion factory wraps the transaction in a private NavDirections data class. That class's
 * actionId names the navigation action, and its arguments getter packs the transaction into a
 * Bundle under the "budgetControlTransaction" key, choosing Parcelable or Serializable at runtime.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.budgetcontrol.model.BudgetControlTransaction
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class BudgetControlTransactionFragmentDirections private constructor() {
    private data class ActionBudgetControlTransactionFragmentToBudgetControlExcludeTransactionFragment(
        val budgetControlTransaction: BudgetControlTransaction,
    ) : NavDirections {
        override val actionId: Int = R.id.action_budgetControlTransactionFragment_to_budgetControlExcludeTransactionFragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so a caller never shares or
                // changes an earlier one.
                val result = Bundle()
                // Parcelable wins when the type implements both interfaces, the same order as
                // toBundle in the args class.
                if (Parcelable::class.java.isAssignableFrom(BudgetControlTransaction::class.java)) {
                    result.putParcelable("budgetControlTransaction", this.budgetControlTransaction as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BudgetControlTransaction::class.java)) {
                    result.putSerializable("budgetControlTransaction", this.budgetControlTransaction as Serializable)
                } else {
                    throw UnsupportedOperationException(BudgetControlTransaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The return type is NavDirections, so callers never see the private data class.
         */
        fun actionBudgetControlTransactionFragmentToBudgetControlExcludeTransactionFragment(budgetControlTransaction: BudgetControlTransaction): NavDirections {
            return ActionBudgetControlTransactionFragmentToBudgetControlExcludeTransactionFragment(budgetControlTransaction)
        }
    }
}
