/*
 * Converts the optional shouldShowUpsell flag between a Bundle and a typed value, defaulting to
 * false.
 */
package com.renterio.app.features.login.view.views.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreatePinFragmentArgs(
  val shouldShowUpsell: Boolean = false
) : NavArgs {
  @Suppress("CanBeVal", "LocalVariableName")
  fun toBundle(): Bundle {
    val __result = Bundle()
    // The flag is always written, so a round trip through toBundle and fromBundle keeps its value.
    __result.putBoolean("shouldShowUpsell", this.shouldShowUpsell)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreatePinFragmentArgs {
      bundle.classLoader = CreatePinFragmentArgs::class.java.classLoader
      val __shouldShowUpsell : Boolean
      // A missing key yields false, which matches the constructor default, so an empty Bundle is
      // valid input.
      if (bundle.containsKey("shouldShowUpsell")) {
        __shouldShowUpsell = bundle.getBoolean("shouldShowUpsell")
      } else {
        __shouldShowUpsell = false
      }
      return CreatePinFragmentArgs(__shouldShowUpsell)
    }
  }
}
