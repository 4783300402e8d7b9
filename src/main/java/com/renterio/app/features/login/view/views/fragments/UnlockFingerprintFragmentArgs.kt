/*
 * Carries the single shouldShowUpsell flag to this fragment, converting it to and from a Bundle
 * under the key "shouldShowUpsell".
 */
package com.renterio.app.features.login.view.views.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class UnlockFingerprintFragmentArgs(
  val shouldShowUpsell: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("shouldShowUpsell", this.shouldShowUpsell)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UnlockFingerprintFragmentArgs {
      bundle.setClassLoader(UnlockFingerprintFragmentArgs::class.java.classLoader)
      val __shouldShowUpsell : Boolean
      // A missing key falls back to false, matching the constructor default, so
      // fromBundle(Bundle()) yields shouldShowUpsell = false.
      if (bundle.containsKey("shouldShowUpsell")) {
        __shouldShowUpsell = bundle.getBoolean("shouldShowUpsell")
      } else {
        __shouldShowUpsell = false
      }
      return UnlockFingerprintFragmentArgs(__shouldShowUpsell)
    }
  }
}
