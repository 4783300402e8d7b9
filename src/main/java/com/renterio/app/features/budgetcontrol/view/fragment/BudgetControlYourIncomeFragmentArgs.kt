/*
 * Holds the arguments for the your-income screen and converts them to and from a Bundle using the
 * keys "bankName" and "isSkipSalaryConditionsAndConfirm". bankName is required, and the flag
 * defaults to false both in the constructor and when the key is absent from the bundle.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class BudgetControlYourIncomeFragmentArgs(
  val bankName: String,
  val isSkipSalaryConditionsAndConfirm: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("bankName", this.bankName)
    result.putBoolean("isSkipSalaryConditionsAndConfirm", this.isSkipSalaryConditionsAndConfirm)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BudgetControlYourIncomeFragmentArgs {
      bundle.setClassLoader(BudgetControlYourIncomeFragmentArgs::class.java.classLoader)
      val __bankName : String?
      if (bundle.containsKey("bankName")) {
        __bankName = bundle.getString("bankName")
        // A key that is present with a null value is rejected just like a missing key, so bankName
        // is never null in the result.
        if (__bankName == null) {
          throw IllegalArgumentException("Argument \"bankName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bankName\" is missing and does not have an android:defaultValue")
      }
      val __isSkipSalaryConditionsAndConfirm : Boolean
      // For example, a bundle holding only bankName yields isSkipSalaryConditionsAndConfirm =
      // false.
      if (bundle.containsKey("isSkipSalaryConditionsAndConfirm")) {
        __isSkipSalaryConditionsAndConfirm = bundle.getBoolean("isSkipSalaryConditionsAndConfirm")
      } else {
        __isSkipSalaryConditionsAndConfirm = false
      }
      return BudgetControlYourIncomeFragmentArgs(__bankName, __isSkipSalaryConditionsAndConfirm)
    }
  }
}
