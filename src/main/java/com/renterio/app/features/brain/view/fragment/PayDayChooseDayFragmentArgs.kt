/*
 * Holds the single required argument of the choose-day screen and converts it to and from a Bundle
 * under the key "paydaysNavigationDetails". toBundle decides at runtime whether the declared type
 * is Parcelable or Serializable and stores the value in that form. fromBundle reads the value back
 * with a cast and throws IllegalArgumentException when the key is missing or its value is null.
 * The fragment's navArgs() delegate builds this class through fromBundle.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.brain.view.models.PayDaysNavigationDetails
import java.io.Serializable

data class PayDayChooseDayFragmentArgs(
  val paydaysNavigationDetails: PayDaysNavigationDetails
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PayDaysNavigationDetails::class.java)) {
      result.putParcelable("paydaysNavigationDetails",
          this.paydaysNavigationDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PayDaysNavigationDetails::class.java)) {
      result.putSerializable("paydaysNavigationDetails",
          this.paydaysNavigationDetails as Serializable)
    } else {
      // This is reached only when the type implements neither interface, and then no bundle is
      // produced at all.
      throw UnsupportedOperationException(PayDaysNavigationDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PayDayChooseDayFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the app's own classes when the value is
      // read.
      bundle.classLoader = PayDayChooseDayFragmentArgs::class.java.classLoader
      val __paydaysNavigationDetails : PayDaysNavigationDetails?
      if (bundle.containsKey("paydaysNavigationDetails")) {
        if (Parcelable::class.java.isAssignableFrom(PayDaysNavigationDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(PayDaysNavigationDetails::class.java)) {
          // The cast is to a nullable type, so a stored null gets past this line and is rejected
          // by the check below.
          __paydaysNavigationDetails = bundle.get("paydaysNavigationDetails") as
              PayDaysNavigationDetails?
        } else {
          throw UnsupportedOperationException(PayDaysNavigationDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paydaysNavigationDetails == null) {
          throw IllegalArgumentException("Argument \"paydaysNavigationDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default value, so a bundle without this key cannot produce args.
        throw IllegalArgumentException("Required argument \"paydaysNavigationDetails\" is missing and does not have an android:defaultValue")
      }
      return PayDayChooseDayFragmentArgs(__paydaysNavigationDetails)
    }
  }
}
