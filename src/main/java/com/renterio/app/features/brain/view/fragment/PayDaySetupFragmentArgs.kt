package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The pay day set-up's argument: the id of the pay day rule it edits, as
 * PayDayMainFragmentDirections puts it in the bundle.
 */
data class PayDaySetupFragmentArgs(
  val id: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PayDaySetupFragmentArgs {
      bundle.classLoader = PayDaySetupFragmentArgs::class.java.classLoader
      val __id : String? = if (bundle.containsKey("id")) bundle.getString("id") else
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      if (__id == null) {
        throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
      }
      return PayDaySetupFragmentArgs(__id)
    }
  }
}
