/*
 * Reads the screen's navigation arguments from a Bundle; the only argument is whether the screen
 * runs inside the transfer-in flow.
 */
package com.renterio.sipp.ui.onboarding.combinepastpensions

import android.os.Bundle
import androidx.navigation.NavArgs

public data class CombinePastPensionsFragmentArgs(
  public val isTransferInFlow: Boolean = false,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CombinePastPensionsFragmentArgs {
      bundle.classLoader = CombinePastPensionsFragmentArgs::class.java.classLoader
      val __isTransferInFlow : Boolean
      // A missing key gives false, which matches the constructor's default, so old bundles without
      // the flag still parse.
      if (bundle.containsKey("is_transfer_in_flow")) {
        __isTransferInFlow = bundle.getBoolean("is_transfer_in_flow")
      } else {
        __isTransferInFlow = false
      }
      return CombinePastPensionsFragmentArgs(__isTransferInFlow)
    }
  }
}
