/*
 * Carries the two string arguments of the delivery address screen, userId and nameOnCard, between
 * a navigation Bundle and a typed object. toBundle writes both values under the same keys that
 * fromBundle reads, so a round trip gives back an equal instance. fromBundle refuses a bundle in
 * which either key is absent or holds null.
 */
package com.renterio.app.features.card.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeliveryAddressFragmentArgs(
  val userId: String,
  val nameOnCard: String
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply {
    putString("userId", this@DeliveryAddressFragmentArgs.userId)
    putString("nameOnCard", this@DeliveryAddressFragmentArgs.nameOnCard)
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeliveryAddressFragmentArgs {
      bundle.classLoader = DeliveryAddressFragmentArgs::class.java.classLoader
      // Each argument is checked the same way and has no default value. A missing key and a key
      // that holds null both throw IllegalArgumentException, each with its own message.
      val __userId : String?
      if (bundle.containsKey("userId")) {
        __userId = bundle.getString("userId")
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __nameOnCard : String?
      if (bundle.containsKey("nameOnCard")) {
        __nameOnCard = bundle.getString("nameOnCard")
        if (__nameOnCard == null) {
          throw IllegalArgumentException("Argument \"nameOnCard\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nameOnCard\" is missing and does not have an android:defaultValue")
      }
      return DeliveryAddressFragmentArgs(__userId, __nameOnCard)
    }
  }
}
