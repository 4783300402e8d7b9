/*
 * Reads the screen's one required argument, defaultMerchantId, from a navigation Bundle.
 */
package com.renterio.savers_impl.ui.naughty

import android.os.Bundle
import androidx.navigation.NavArgs

data class NaughtyMerchantsFragmentArgs(
  val defaultMerchantId: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NaughtyMerchantsFragmentArgs {
      // Sets the bundle's class loader before any value is read from it.
      bundle.classLoader = NaughtyMerchantsFragmentArgs::class.java.classLoader
      val __defaultMerchantId : String
      // A missing key and a null value both throw IllegalArgumentException, so a returned instance
      // always holds a non-null id.
      if (bundle.containsKey("defaultMerchantId")) {
        __defaultMerchantId = bundle.getString("defaultMerchantId") ?:
            throw IllegalArgumentException("Argument \"defaultMerchantId\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"defaultMerchantId\" is missing and does not have an android:defaultValue")
      }
      return NaughtyMerchantsFragmentArgs(__defaultMerchantId)
    }
  }
}
