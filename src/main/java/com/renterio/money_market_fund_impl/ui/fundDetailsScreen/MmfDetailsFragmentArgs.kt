/*
 * Carries the fragment's single navigation argument and rebuilds it from a Bundle.
 */
package com.renterio.money_market_fund_impl.ui.fundDetailsScreen

import android.os.Bundle
import androidx.navigation.NavArgs

data class MmfDetailsFragmentArgs(
  val isOnboarding: Boolean = false,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MmfDetailsFragmentArgs {
      bundle.setClassLoader(MmfDetailsFragmentArgs::class.java.classLoader)
      val __isOnboarding : Boolean
      // A missing key falls back to false, the same as the constructor default, so a bundle
      // without isOnboarding still parses.
      if (bundle.containsKey("isOnboarding")) {
        __isOnboarding = bundle.getBoolean("isOnboarding")
      } else {
        __isOnboarding = false
      }
      return MmfDetailsFragmentArgs(__isOnboarding)
    }
  }
}
