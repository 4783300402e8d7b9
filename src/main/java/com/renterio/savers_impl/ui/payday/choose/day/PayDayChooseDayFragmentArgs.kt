/*
 * Rebuilds the day picker's one required argument, the pay-day navigation details, from a Bundle,
 * and throws instead of returning a partial object.
 */
package com.renterio.savers_impl.ui.payday.choose.day

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.savers_impl.ui.payday.PayDaysNavigationDetails
import java.io.Serializable

@Suppress("CanBeParameter")
data class PayDayChooseDayFragmentArgs(val paydaysNavigationDetails: PayDaysNavigationDetails) : NavArgs {
  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): PayDayChooseDayFragmentArgs {
      // The class loader is set first so a value of the app's own class can be unmarshalled.
      bundle.classLoader = PayDayChooseDayFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("paydaysNavigationDetails"))
        throw IllegalArgumentException("Required argument \"paydaysNavigationDetails\" is missing and does not have an android:defaultValue")

      // The bundle can only carry the details if their class is Parcelable or Serializable.
      if (!Parcelable::class.java.isAssignableFrom(PayDaysNavigationDetails::class.java) && !Serializable::class.java.isAssignableFrom(PayDaysNavigationDetails::class.java))
        throw UnsupportedOperationException(PayDaysNavigationDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

      // A key present with a null value still throws, because the property is non-null.
      return PayDayChooseDayFragmentArgs(bundle.get("paydaysNavigationDetails") as PayDaysNavigationDetails?
                                         ?: throw IllegalArgumentException("Argument \"paydaysNavigationDetails\" is marked as non-null but was passed a null value."))
    }
  }
}
