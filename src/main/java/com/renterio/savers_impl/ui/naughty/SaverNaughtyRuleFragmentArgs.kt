/*
 * Rebuilds navigation arguments from a Bundle, reading saverId only when its key is present and
 * leaving it null otherwise.
 */
package com.renterio.savers_impl.ui.naughty

import android.os.Bundle
import androidx.navigation.NavArgs

public data class SaverNaughtyRuleFragmentArgs(
  public val saverId: String? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SaverNaughtyRuleFragmentArgs {
      // The class loader is set before reading so the bundle unparcels with this app's classes.
      bundle.classLoader = SaverNaughtyRuleFragmentArgs::class.java.classLoader
      val __saverId : String?
      if (bundle.containsKey("saverId")) {
        __saverId = bundle.getString("saverId")
      } else {
        __saverId = null
      }
      return SaverNaughtyRuleFragmentArgs(__saverId)
    }
  }
}
