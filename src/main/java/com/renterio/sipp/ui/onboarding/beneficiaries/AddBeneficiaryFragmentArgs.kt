/*
 * Wraps the int array the add-beneficiary screen is opened with and rebuilds it from a navigation
 * Bundle.
 */
package com.renterio.sipp.ui.onboarding.beneficiaries

import android.os.Bundle
import androidx.navigation.NavArgs

public data class AddBeneficiaryFragmentArgs(
  public val relationships: IntArray,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AddBeneficiaryFragmentArgs {
      bundle.classLoader = AddBeneficiaryFragmentArgs::class.java.classLoader
      val __relationships : IntArray?
      if (bundle.containsKey("relationships")) {
        __relationships = bundle.getIntArray("relationships")
        if (__relationships == null) {
          throw IllegalArgumentException("Argument \"relationships\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"relationships\" is missing and does not have an android:defaultValue")
      }
      return AddBeneficiaryFragmentArgs(__relationships)
    }
  }
}
