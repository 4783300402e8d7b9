/*
 * Reads the institution list screen's navigation arguments from a Bundle. Any missing key falls
 * back to the constructor defaults: includeAll false, forFs true, origin null.
 */
package com.renterio.banks_impl.ui.institutionlist

import android.os.Bundle
import androidx.navigation.NavArgs

data class InstitutionListFragmentArgs(
  val includeAll: Boolean = false,
  val forFs: Boolean = true,
  val origin: String? = null
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InstitutionListFragmentArgs {
      // Makes the bundle unmarshal its values with the class loader that loaded this class.
      bundle.classLoader = InstitutionListFragmentArgs::class.java.classLoader
      val __includeAll : Boolean
      if (bundle.containsKey("includeAll")) {
        __includeAll = bundle.getBoolean("includeAll")
      } else {
        __includeAll = false
      }
      val __forFs : Boolean
      if (bundle.containsKey("forFs")) {
        __forFs = bundle.getBoolean("forFs")
      } else {
        __forFs = true
      }
      val __origin : String?
      if (bundle.containsKey("origin")) {
        // A key that is present but holds a null value also yields null.
        __origin = bundle.getString("origin")
      } else {
        __origin = null
      }
      return InstitutionListFragmentArgs(__includeAll, __forFs, __origin)
    }
  }
}
