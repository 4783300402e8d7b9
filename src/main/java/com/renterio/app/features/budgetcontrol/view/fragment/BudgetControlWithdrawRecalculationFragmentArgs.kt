/*
 * Holds the two required navigation arguments of the recalculation screen and moves them in and
 * out of a Bundle. toBundle writes each value under a fixed key, choosing putParcelable or
 * putSerializable by checking the declared class at runtime. fromBundle reads the same keys back
 * and fails with IllegalArgumentException when a key is missing or holds null, so the key strings
 * in both methods must stay the same.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.renterio.app.features.budgetcontrol.model.BudgetControlWithdrawalCalculate
import com.renterio.utilities.Amount

import java.io.Serializable

data class BudgetControlWithdrawRecalculationFragmentArgs(
    val withdrawalCalculate: BudgetControlWithdrawalCalculate,
    val amount: Amount,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is always stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(BudgetControlWithdrawalCalculate::class.java)) {
      result.putParcelable("withdrawalCalculate", this.withdrawalCalculate as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BudgetControlWithdrawalCalculate::class.java)) {
      result.putSerializable("withdrawalCalculate", this.withdrawalCalculate as Serializable)
    } else {
      // Reached only when the declared type implements neither interface, which fails at the first
      // toBundle call rather than when the class is built.
      throw UnsupportedOperationException(BudgetControlWithdrawalCalculate::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
      result.putParcelable("amount", this.amount as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
      result.putSerializable("amount", this.amount as Serializable)
    } else {
      throw UnsupportedOperationException(Amount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BudgetControlWithdrawRecalculationFragmentArgs {
      // Setting the class loader first lets the bundle unmarshal this app's own Parcelable or
      // Serializable classes when get is called below.
      bundle.classLoader = BudgetControlWithdrawRecalculationFragmentArgs::class.java.classLoader
      val __withdrawalCalculate : BudgetControlWithdrawalCalculate?
      if (bundle.containsKey("withdrawalCalculate")) {
        if (Parcelable::class.java.isAssignableFrom(BudgetControlWithdrawalCalculate::class.java) ||
            Serializable::class.java.isAssignableFrom(BudgetControlWithdrawalCalculate::class.java)) {
          // get returns whatever was stored under the key, so the cast is nullable and the null
          // check after it turns an explicit null into an error.
          __withdrawalCalculate = bundle.get("withdrawalCalculate") as BudgetControlWithdrawalCalculate?
          if (__withdrawalCalculate == null) {
            throw IllegalArgumentException("Argument \"withdrawalCalculate\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(BudgetControlWithdrawalCalculate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The argument has no default, so a bundle without this key can't produce args at all.
        throw IllegalArgumentException("Required argument \"withdrawalCalculate\" is missing and does not have an android:defaultValue")
      }
      val __amount : Amount?
      if (bundle.containsKey("amount")) {
        if (Parcelable::class.java.isAssignableFrom(Amount::class.java) ||
            Serializable::class.java.isAssignableFrom(Amount::class.java)) {
          __amount = bundle.get("amount") as Amount?
          if (__amount == null) {
            throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Amount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      // Both locals are proven non-null by the checks above, so they smart-cast to the non-null
      // constructor parameters.
      return BudgetControlWithdrawRecalculationFragmentArgs(__withdrawalCalculate, __amount)
    }
  }
}
