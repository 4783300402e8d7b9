/*
 * Holds the one required accountId argument for the pocket fragment. toBundle writes it into a
 * Bundle under the key accountId, and fromBundle reads it back from that key. fromBundle throws
 * IllegalArgumentException when the key is missing or holds null.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class BudgetControlPocketFragmentArgs(
  val accountId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("accountId", this.accountId)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BudgetControlPocketFragmentArgs {
      bundle.setClassLoader(BudgetControlPocketFragmentArgs::class.java.classLoader)
      val __accountId : String?
      if (bundle.containsKey("accountId")) {
        __accountId = bundle.getString("accountId")
        // A key that is present but holds null gets its own error, so the message tells a null
        // value apart from an absent key.
        if (__accountId == null) {
          throw IllegalArgumentException("Argument \"accountId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountId\" is missing and does not have an android:defaultValue")
      }
      return BudgetControlPocketFragmentArgs(__accountId)
    }
  }
}
