/*
 * Builds the navigation directions that lead away from the budget control overview screen. Each
 * public factory in the companion object wraps its argument in a private data class implementing
 * NavDirections, or uses ActionOnlyNavDirections when the action carries no argument. The
 * navigation controller reads actionId to choose the destination and reads arguments to get a new
 * Bundle, whose keys the receiving destination reads back. The data classes are private, so
 * callers only ever see NavDirections and can only build them through these factories.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalments
import com.renterio.app.features.budgetcontrol.model.BudgetControlTransaction
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point, and the outer
 * class itself is never instantiated.
 */
class BudgetControlOverviewFragmentDirections private constructor() {
  private data class ActionToBudgetControlAllowancesEditFragment(
    public val budgetControlInstalments: BudgetControlInstalments,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_budgetControlAllowancesEditFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the instance, so the branch is fixed per
        // type. Parcelable wins when the model implements both interfaces, and Serializable is
        // used only when it does not implement Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BudgetControlInstalments::class.java)) {
          result.putParcelable("budgetControlInstalments",
              this.budgetControlInstalments as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BudgetControlInstalments::class.java))
            {
          result.putSerializable("budgetControlInstalments",
              this.budgetControlInstalments as Serializable)
        } else {
          // This is reached only when the model type implements neither interface. The failure
          // appears when arguments is read, not when the factory is called.
          throw UnsupportedOperationException(BudgetControlInstalments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToNavGraphBudgetControlPocket(
    public val accountId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_nav_graph_budget_control_pocket

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The key has to match the name under which the destination reads the account id.
        result.putString("accountId", this.accountId)
        return result
      }
  }

  private data class ActionBudgetControlOverviewFragmentToBudgetControlTransactionFragment(
    public val budgetControlTransaction: BudgetControlTransaction,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_budgetControlOverviewFragment_to_budgetControlTransactionFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // This makes the same Parcelable-then-Serializable choice as the instalments action, under
        // the key budgetControlTransaction.
        if (Parcelable::class.java.isAssignableFrom(BudgetControlTransaction::class.java)) {
          result.putParcelable("budgetControlTransaction",
              this.budgetControlTransaction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BudgetControlTransaction::class.java))
            {
          result.putSerializable("budgetControlTransaction",
              this.budgetControlTransaction as Serializable)
        } else {
          throw UnsupportedOperationException(BudgetControlTransaction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionToBudgetControlAllowancesEditFragment(budgetControlInstalments:
        BudgetControlInstalments): NavDirections =
        ActionToBudgetControlAllowancesEditFragment(budgetControlInstalments)

    /**
     * Settings takes no arguments, so it needs only the action id and no data class of its own.
     */
    @CheckResult
    public fun actionBudgetControlOverviewFragmentToBudgetControlSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_budgetControlOverviewFragment_to_budgetControlSettingsFragment)

    @CheckResult
    public fun toNavGraphBudgetControlPocket(accountId: String): NavDirections =
        ToNavGraphBudgetControlPocket(accountId)

    @CheckResult
    public fun actionBudgetControlOverviewFragmentToBudgetControlTransactionFragment(budgetControlTransaction:
        BudgetControlTransaction): NavDirections =
        ActionBudgetControlOverviewFragmentToBudgetControlTransactionFragment(budgetControlTransaction)
  }
}
