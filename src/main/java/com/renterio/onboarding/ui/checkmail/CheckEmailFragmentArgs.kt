/*
 * Reads the check-email screen's navigation arguments from a Bundle.
 */
package com.renterio.onboarding.ui.checkmail

import android.os.Bundle
import androidx.navigation.NavArgs

public data class CheckEmailFragmentArgs(
  public val code: String?
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CheckEmailFragmentArgs {
      bundle.setClassLoader(CheckEmailFragmentArgs::class.java.classLoader)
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
