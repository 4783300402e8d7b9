/*
 * Rebuilds the start-subscription screen's single required argument from a bundle. It rejects a
 * missing key, a type that is neither Parcelable nor Serializable, and a stored null.
 */
package com.renterio.subscription_impl.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.subscription_impl.domain.models.StartSubscriptionDetails
import java.io.Serializable

data class StartSubscriptionFragmentArgs(
  val subscriptionDetails: StartSubscriptionDetails
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StartSubscriptionFragmentArgs {
      // The class loader is set first so the bundle can unparcel the custom
      // StartSubscriptionDetails type when it is read.
      bundle.classLoader = StartSubscriptionFragmentArgs::class.java.classLoader
      val __subscriptionDetails : StartSubscriptionDetails?
      if (bundle.containsKey("subscriptionDetails")) {
        if (Parcelable::class.java.isAssignableFrom(StartSubscriptionDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(StartSubscriptionDetails::class.java)) {
          // The untyped get returns the value in whichever form it was stored. The cast is to the
          // nullable type, so a null value reaches the explicit check below instead of failing in
          // the cast.
          __subscriptionDetails =  bundle.get("subscriptionDetails") as StartSubscriptionDetails?
        } else {
          throw UnsupportedOperationException(StartSubscriptionDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__subscriptionDetails == null) {
          throw IllegalArgumentException("Argument \"subscriptionDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subscriptionDetails\" is missing and does not have an android:defaultValue")
      }
      return StartSubscriptionFragmentArgs(__subscriptionDetails)
    }
  }
}
