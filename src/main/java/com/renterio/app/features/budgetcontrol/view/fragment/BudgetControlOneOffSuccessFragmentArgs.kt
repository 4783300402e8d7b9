/*
 * Holds the single required label argument and converts it to and from a Bundle under the key
 * label.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class BudgetControlOneOffSuccessFragmentArgs(
  val label: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("label", this.label)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BudgetControlOneOffSuccessFragmentArgs {
      // Sets the class loader on the bundle before any values are read.
      bundle.setClassLoader(BudgetControlOneOffSuccessFragmentArgs::class.java.classLoader)
      // fromBundle rejects a missing key and also a key whose value is null, so label is never
      // null.
      val __label : String?
      if (bundle.containsKey("label")) {
        __label = bundle.getString("label")
        if (__label == null) {
          throw IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue")
      }
      return BudgetControlOneOffSuccessFragmentArgs(__label)
    }
  }
}
