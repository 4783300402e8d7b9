/*
 * Rebuilds the month-day screen's arguments from a navigation Bundle by reading one required key.
 * It throws before building the data class if the key is missing, the type is unsupported or the
 * value is null.
 */
package com.renterio.savers_impl.ui.payday.choose.month

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.savers_impl.ui.payday.PayDaysNavigationDetails
import java.io.Serializable

data class PayDayChooseMonthDayFragmentArgs(
    val paydaysNavigationDetails: PayDaysNavigationDetails
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayDayChooseMonthDayFragmentArgs {
            // The class loader is set before reading so that a parcelled value of the app's own
            // class can be unmarshalled from the Bundle.
            bundle.classLoader = PayDayChooseMonthDayFragmentArgs::class.java.classLoader
            val __paydaysNavigationDetails : PayDaysNavigationDetails?
            if (bundle.containsKey("paydaysNavigationDetails")) {
                // The check runs at run time; if the type is neither Parcelable nor Serializable,
                // any value present is refused with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PayDaysNavigationDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(PayDaysNavigationDetails::class.java)) {
                    __paydaysNavigationDetails = bundle.get("paydaysNavigationDetails") as PayDaysNavigationDetails?
                } else {
                    throw UnsupportedOperationException(PayDaysNavigationDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paydaysNavigationDetails\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null still fails, because the field is non-null.
            if (__paydaysNavigationDetails == null) {
                throw IllegalArgumentException("Argument \"paydaysNavigationDetails\" is marked as non-null but was passed a null value.")
            }
            return PayDayChooseMonthDayFragmentArgs(__paydaysNavigationDetails)
        }

    }
}
