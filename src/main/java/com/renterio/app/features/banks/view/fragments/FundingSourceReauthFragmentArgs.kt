/*
 * Holds the one required String argument "institution". toBundle writes it, and fromBundle
 * restores it, throwing IllegalArgumentException when the key is missing or holds null.
 */
package com.renterio.app.features.banks.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class FundingSourceReauthFragmentArgs(
  val institution: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("institution", this.institution)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FundingSourceReauthFragmentArgs {
      bundle.setClassLoader(FundingSourceReauthFragmentArgs::class.java.classLoader)
      val __institution : String?
      if (bundle.containsKey("institution")) {
        // This is null both when the stored value is null and when the key holds a non-String
        // value.
        __institution = bundle.getString("institution")
        // An empty string is not null, so it passes this check unchanged.
        if (__institution == null) {
          throw IllegalArgumentException("Argument \"institution\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"institution\" is missing and does not have an android:defaultValue")
      }
      return FundingSourceReauthFragmentArgs(__institution)
    }
  }
}
