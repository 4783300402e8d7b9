/*
 * Carries the one required NavigationDetails argument of the manual pocket deposit screen between
 * a Bundle and a typed object. toBundle writes it under the "navigation_details" key and
 * fromBundle reads the same key back. Both sides must agree on that key string, and
 * NavigationDetails must be Parcelable or Serializable.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import java.io.Serializable

data class CreatePocketDepositManualFragmentArgs(
  val navigationDetails: NavigationDetails
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch is picked by a runtime check on the class, with Parcelable tested first, so a
    // type that implements both is stored as Parcelable; a type that implements neither makes
    // toBundle throw.
    if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
      result.putParcelable("navigation_details", this.navigationDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
      result.putSerializable("navigation_details", this.navigationDetails as Serializable)
    } else {
      throw UnsupportedOperationException(NavigationDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreatePocketDepositManualFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel NavigationDetails using
      // this app's classes.
      bundle.classLoader = CreatePocketDepositManualFragmentArgs::class.java.classLoader
      val __navigationDetails : NavigationDetails?
      if (bundle.containsKey("navigation_details")) {
        if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          // bundle.get returns the stored value whichever way it was written, so one cast covers
          // both the Parcelable and the Serializable case.
          __navigationDetails = bundle.get("navigation_details") as NavigationDetails?
        } else {
          throw UnsupportedOperationException(NavigationDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because the property is non-null.
        if (__navigationDetails == null) {
          throw IllegalArgumentException("Argument \"navigation_details\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a missing key fails instead of producing an object.
        throw IllegalArgumentException("Required argument \"navigation_details\" is missing and does not have an android:defaultValue")
      }
      return CreatePocketDepositManualFragmentArgs(__navigationDetails)
    }
  }
}
