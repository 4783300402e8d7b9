/*
 * Converts the single nullable code argument between a Bundle and a typed value, in both
 * directions.
 */
package com.renterio.app.features.login.view.views.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class CheckEmailFragmentArgs(
  val code: String?
) : NavArgs {
  @Suppress("CanBeVal", "LocalVariableName")
  fun toBundle(): Bundle {
    val __result = Bundle()
    // A null code is still written under its key, so fromBundle finds the key and accepts it.
    __result.putString("code", this.code)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CheckEmailFragmentArgs {
      bundle.classLoader = CheckEmailFragmentArgs::class.java.classLoader
      val __code : String?
      if (bundle.containsKey("code")) {
        __code = bundle.getString("code")
      } else {
        throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
      }
      return CheckEmailFragmentArgs(__code)
    }
  }
}
