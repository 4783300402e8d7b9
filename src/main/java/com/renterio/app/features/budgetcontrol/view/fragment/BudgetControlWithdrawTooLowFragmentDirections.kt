/*
 * Builds the navigation request from the withdraw-too-low screen to the withdraw-success screen,
 * carrying an Amount. The outer class has a private constructor, so the companion factory is the
 * only way to get one. The returned NavDirections supplies the action id and, on each read of
 * arguments, a new Bundle holding the amount under the key "amount".
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.utilities.Amount
import java.io.Serializable

@Suppress("NAME_SHADOWING", "unused")
class BudgetControlWithdrawTooLowFragmentDirections private constructor() {
  private data class ActionBudgetControlWithdrawTooLowFragmentToBudgetControlWithdrawSuccessFragment(
    val amount: Amount
  ) : NavDirections {
    override val actionId: Int = R.id.action_budgetControlWithdrawTooLowFragment_to_budgetControlWithdrawSuccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a type implementing both is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
        result.putParcelable("amount", this.amount as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
        result.putSerializable("amount", this.amount as Serializable)
      } else {
        // This is thrown when arguments is read, not when the factory is called.
        throw UnsupportedOperationException(Amount::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    public fun actionBudgetControlWithdrawTooLowFragmentToBudgetControlWithdrawSuccessFragment(amount: Amount): NavDirections = ActionBudgetControlWithdrawTooLowFragmentToBudgetControlWithdrawSuccessFragment(amount)
  }
}
