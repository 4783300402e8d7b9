/*
 * Packs and unpacks the one required NavigationDetails argument of the deposit account screen
 * under the key "navigation_details". Writing and reading follow the same rule: Parcelable if
 * NavigationDetails implements it, else Serializable, else an UnsupportedOperationException.
 * fromBundle needs toBundle's key to be present with a non-null value.
 */
package com.renterio.app.features.depositwithdraw.view.fragments.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import java.io.Serializable

data class DepositAccountFragmentArgs(
  val navigationDetails: NavigationDetails
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // If NavigationDetails implements neither interface, both checks fail and the else branch
    // throws, so no Bundle is returned.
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
    fun fromBundle(bundle: Bundle): DepositAccountFragmentArgs {
      bundle.classLoader = DepositAccountFragmentArgs::class.java.classLoader
      val __navigationDetails : NavigationDetails?
      if (bundle.containsKey("navigation_details")) {
        if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          // bundle.get returns the raw stored object, and the cast to a nullable type lets a
          // stored null pass through to the explicit null check instead of failing in the cast.
          __navigationDetails = bundle.get("navigation_details") as NavigationDetails?
        } else {
          throw UnsupportedOperationException(NavigationDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__navigationDetails == null) {
          throw IllegalArgumentException("Argument \"navigation_details\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no fallback value, so an absent key always ends in this exception.
        throw IllegalArgumentException("Required argument \"navigation_details\" is missing and does not have an android:defaultValue")
      }
      return DepositAccountFragmentArgs(__navigationDetails)
    }
  }
}
