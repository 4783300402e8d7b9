/*
 * Carries one non-null String argument under the key "institution". toBundle writes it, and
 * fromBundle reads it back or throws IllegalArgumentException.
 */
package com.renterio.app.features.banks.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class FundingSourcePollingFragmentArgs(
  val institution: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("institution", this.institution)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FundingSourcePollingFragmentArgs {
      bundle.setClassLoader(FundingSourcePollingFragmentArgs::class.java.classLoader)
      val __institution : String?
      if (bundle.containsKey("institution")) {
        // getString also yields null when the key holds a value of another type, so a mistyped
        // value ends in the null error below.
        __institution = bundle.getString("institution")
        // Only null is rejected, and any non-null string, including an empty one, is accepted.
        if (__institution == null) {
          throw IllegalArgumentException("Argument \"institution\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"institution\" is missing and does not have an android:defaultValue")
      }
      return FundingSourcePollingFragmentArgs(__institution)
    }
  }
}
