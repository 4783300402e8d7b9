/*
 * Rebuilds the intro screen's single argument, source, from a navigation Bundle. A missing key
 * falls back to "other", and a key present with a null value is rejected.
 */
package com.renterio.vrp_impl.ui.intro

import android.os.Bundle
import androidx.navigation.NavArgs

public data class MandateIntroFragmentArgs(
  public val source: String = "other",
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MandateIntroFragmentArgs {
      // The class loader is set on the Bundle before any key is read.
      bundle.classLoader = MandateIntroFragmentArgs::class.java.classLoader
      val _source : String
      // A Bundle without "source" yields "other". A Bundle mapping "source" to null throws. Any
      // other string is kept as is.
      if (bundle.containsKey("source")) {
        _source = bundle.getString("source") ?:
            throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
      } else {
        _source = "other"
      }
      return MandateIntroFragmentArgs(_source)
    }
  }
}
