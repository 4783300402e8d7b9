/*
 * Rebuilds the screen's navigation arguments from a Bundle: fromBundle reads usesNewApi and
 * feature, and uses false and an empty string when a key is absent.
 */
package com.renterio.compliance.ui.verification

import android.os.Bundle
import androidx.navigation.NavArgs

public data class VerifyYourAccountFragmentArgs(
  public val usesNewApi: Boolean = false,
  public val feature: String = "",
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VerifyYourAccountFragmentArgs {
      bundle.setClassLoader(VerifyYourAccountFragmentArgs::class.java.classLoader)
      val __usesNewApi : Boolean
      if (bundle.containsKey("usesNewApi")) {
        __usesNewApi = bundle.getBoolean("usesNewApi")
      } else {
        __usesNewApi = false
      }
      val __feature : String?
      if (bundle.containsKey("feature")) {
        __feature = bundle.getString("feature")
        // A feature key that is present but holds null is rejected, not replaced by the default.
        // Only an absent key falls back to an empty string; for example, a bundle holding only
        // usesNewApi=true yields (true, "").
        if (__feature == null) {
          throw IllegalArgumentException("Argument \"feature\" is marked as non-null but was passed a null value.")
        }
      } else {
        __feature = ""
      }
      return VerifyYourAccountFragmentArgs(__usesNewApi, __feature)
    }
  }
}
