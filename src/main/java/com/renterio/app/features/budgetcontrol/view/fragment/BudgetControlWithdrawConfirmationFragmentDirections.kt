/*
 * Builds the navigation directions that lead from the withdraw confirmation screen to either the
 * recalculation screen or the too-low screen. Callers get a NavDirections from one of the two
 * companion factories. Each private data class pairs a fixed action id with a getter that packs
 * its constructor values into a new Bundle on every read, using the property names as keys.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.budgetcontrol.model.BudgetControlWithdrawalCalculate
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawTooLowView
import com.renterio.utilities.Amount
import java.io.Serializable

/**
 * The private constructor blocks instances, so only the companion functions are used.
 */
class BudgetControlWithdrawConfirmationFragmentDirections private constructor() {
  /**
   * Being a data class, two of these directions with equal argument values compare equal and share
   * a hash code.
   */
  private data class ActionBudgetControlWithdrawConfirmationFragmentToBudgetControlWithdrawRecalculationFragment(
    val withdrawalCalculate: BudgetControlWithdrawalCalculate,
    val amount: Amount
  ) : NavDirections {
    override val actionId: Int = R.id.action_budgetControlWithdrawConfirmationFragment_to_budgetControlWithdrawRecalculationFragment

    /**
     * Each cast runs only after isAssignableFrom has shown the class implements that interface, so
     * the warning is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored with
        // putParcelable. The branch depends on the declared class, not on the runtime instance.
        if (Parcelable::class.java.isAssignableFrom(BudgetControlWithdrawalCalculate::class.java)) {
          result.putParcelable("withdrawalCalculate", this.withdrawalCalculate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BudgetControlWithdrawalCalculate::class.java)) {
          result.putSerializable("withdrawalCalculate", this.withdrawalCalculate as Serializable)
        } else {
          // The error is raised when arguments is read, not when the direction is created.
          throw UnsupportedOperationException(BudgetControlWithdrawalCalculate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Amount goes through the same Parcelable-then-Serializable check, and both keys are in
        // the Bundle before it is returned.
        if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
          result.putParcelable("amount", this.amount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
          result.putSerializable("amount", this.amount as Serializable)
        } else {
          throw UnsupportedOperationException(Amount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionBudgetControlWithdrawConfirmationFragmentToBudgetControlWithdrawTooLowFragment(
    val budgetControlWithdrawTooLowView: BudgetControlWithdrawTooLowView
  ) : NavDirections {
    override val actionId: Int = R.id.action_budgetControlWithdrawConfirmationFragment_to_budgetControlWithdrawTooLowFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BudgetControlWithdrawTooLowView::class.java)) {
          // The single argument is stored under the key "budgetControlWithdrawTooLowView".
          result.putParcelable("budgetControlWithdrawTooLowView", this.budgetControlWithdrawTooLowView as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BudgetControlWithdrawTooLowView::class.java)) {
          result.putSerializable("budgetControlWithdrawTooLowView", this.budgetControlWithdrawTooLowView as Serializable)
        } else {
          throw UnsupportedOperationException(BudgetControlWithdrawTooLowView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returns the base NavDirections type so the private class stays hidden.
     */
    fun actionBudgetControlWithdrawConfirmationFragmentToBudgetControlWithdrawRecalculationFragment(withdrawalCalculate: BudgetControlWithdrawalCalculate, amount: Amount): NavDirections = ActionBudgetControlWithdrawConfirmationFragmentToBudgetControlWithdrawRecalculationFragment(withdrawalCalculate, amount)

    /**
     * Takes the single too-low view value and wraps it for that action.
     */
    fun actionBudgetControlWithdrawConfirmationFragmentToBudgetControlWithdrawTooLowFragment(budgetControlWithdrawTooLowView: BudgetControlWithdrawTooLowView): NavDirections = ActionBudgetControlWithdrawConfirmationFragmentToBudgetControlWithdrawTooLowFragment(budgetControlWithdrawTooLowView)
  }
}
