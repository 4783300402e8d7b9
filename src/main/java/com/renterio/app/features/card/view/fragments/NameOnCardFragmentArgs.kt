/*
 * Carries the single userId argument of the name-on-card screen between a navigation Bundle and a
 * typed object. toBundle and fromBundle both use the "userId" key.
 */
package com.renterio.app.features.card.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class NameOnCardFragmentArgs(
  val userId: String
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply {
    putString("userId", this@NameOnCardFragmentArgs.userId)
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NameOnCardFragmentArgs {
      bundle.classLoader = NameOnCardFragmentArgs::class.java.classLoader
      // fromBundle throws IllegalArgumentException when the key is missing or holds null, because
      // the argument has no default value.
      val __userId : String?
      if (bundle.containsKey("userId")) {
        __userId = bundle.getString("userId")
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      return NameOnCardFragmentArgs(__userId)
    }
  }
}
