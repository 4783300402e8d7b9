/*
 * Moves the single required NavigationDetails argument of the deposit account confirmation screen
 * into and out of a Bundle under the key "navigation_details". toBundle stores it as a Parcelable
 * when NavigationDetails implements Parcelable, and otherwise as a Serializable. fromBundle reads
 * it back and rejects a missing or null value, so a value passed through toBundle and then
 * fromBundle comes back as an equal instance.
 */
package com.renterio.app.features.depositwithdraw.view.fragments.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import java.io.Serializable

data class DepositAccountConfirmationFragmentArgs(
  val navigationDetails: NavigationDetails
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is always stored as a
    // Parcelable.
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
    fun fromBundle(bundle: Bundle): DepositAccountConfirmationFragmentArgs {
      // The class loader is set before any read so that the stored Parcelable or Serializable
      // value can be rebuilt with this app's classes.
      bundle.classLoader = DepositAccountConfirmationFragmentArgs::class.java.classLoader
      val __navigationDetails : NavigationDetails?
      if (bundle.containsKey("navigation_details")) {
        if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          __navigationDetails = bundle.get("navigation_details") as NavigationDetails?
        } else {
          throw UnsupportedOperationException(NavigationDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null fails here, apart from the missing-key case below.
        if (__navigationDetails == null) {
          throw IllegalArgumentException("Argument \"navigation_details\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"navigation_details\" is missing and does not have an android:defaultValue")
      }
      return DepositAccountConfirmationFragmentArgs(__navigationDetails)
    }
  }
}
