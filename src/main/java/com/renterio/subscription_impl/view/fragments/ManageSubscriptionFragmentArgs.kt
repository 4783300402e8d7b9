/*
 * Reads the required boolean isNew from a navigation argument bundle into a typed argument object,
 * and fails when the key is absent.
 */
package com.renterio.subscription_impl.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class ManageSubscriptionFragmentArgs(
  val isNew: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ManageSubscriptionFragmentArgs {
      bundle.classLoader = ManageSubscriptionFragmentArgs::class.java.classLoader
      val __isNew : Boolean
      if (bundle.containsKey("isNew")) {
        // getBoolean runs only after containsKey succeeds, so its false fallback for a missing key
        // never applies here.
        __isNew = bundle.getBoolean("isNew")
      } else {
        throw IllegalArgumentException("Required argument \"isNew\" is missing and does not have an android:defaultValue")
      }
      return ManageSubscriptionFragmentArgs(__isNew)
    }
  }
}
