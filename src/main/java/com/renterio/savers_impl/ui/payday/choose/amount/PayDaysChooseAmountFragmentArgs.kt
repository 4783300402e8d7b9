/*
 * Wraps the payday navigation details this screen receives and rebuilds them from a Bundle under
 * the key paydaysNavigationDetails. fromBundle fails fast: a missing key or a null value throws
 * IllegalArgumentException, and a details type that is neither Parcelable nor Serializable throws
 * UnsupportedOperationException. Equality, hash and text form depend only on the wrapped details.
 */
package com.renterio.savers_impl.ui.payday.choose.amount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

class PayDaysChooseAmountFragmentArgs(
  val navigationDetails: PayDayChooseAmountNavigationDetails
) : NavArgs
{

  companion object
  {

    @JvmStatic
    fun fromBundle(bundle: Bundle): PayDaysChooseAmountFragmentArgs
    {
      // Setting the class loader first lets the Bundle unmarshal the app's own Parcelable class
      // when the value is read.
      bundle.classLoader =
        PayDaysChooseAmountFragmentArgs::class.java.classLoader
      val paydaysNavigationDetails: PayDayChooseAmountNavigationDetails? =
        when {
          bundle.containsKey("paydaysNavigationDetails") -> {
            // The check looks at the class, not at the stored value, so it passes or fails the
            // same way on every call.
            if (Parcelable::class.java.isAssignableFrom(
                PayDayChooseAmountNavigationDetails::class.java
              ) || Serializable::class.java.isAssignableFrom(
                PayDayChooseAmountNavigationDetails::class.java
              )
            ) {
              bundle.get("paydaysNavigationDetails") as PayDayChooseAmountNavigationDetails?
            } else {
              throw UnsupportedOperationException(PayDayChooseAmountNavigationDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
          }
          else -> throw IllegalArgumentException("Required argument \"paydaysNavigationDetails\" is missing and does not have an android:defaultValue")
        }
      if (paydaysNavigationDetails == null) {
        throw IllegalArgumentException("Argument \"paydaysNavigationDetails\" is marked as non-null but was passed a null value.")
      }
      return PayDaysChooseAmountFragmentArgs(paydaysNavigationDetails)
    }
  }

  override fun equals(other: Any?): Boolean
  {
    if (this === other) return true
    if (other == null || other !is PayDaysChooseAmountFragmentArgs) return false
    if (navigationDetails != other.navigationDetails) return false
    return true
  }

  override fun hashCode(): Int
  {
    var result = navigationDetails.hashCode()
    return result
  }

  override fun toString(): String
  {
    return ("PayDaysChooseAmountFragmentArgs(" + "paydaysNavigationDetails=" + navigationDetails + ")")
  }

}
