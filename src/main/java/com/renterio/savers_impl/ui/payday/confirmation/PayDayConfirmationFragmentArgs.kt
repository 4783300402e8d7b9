/*
 * Rebuilds the confirmation screen's argument holder from a navigation Bundle. It fails fast when
 * the details are absent, null, or of a type a Bundle cannot store.
 */
package com.renterio.savers_impl.ui.payday.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class PayDayConfirmationFragmentArgs(
    val paydaysNavigationDetails: PayDayConfirmationNavigationDetails
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayDayConfirmationFragmentArgs {
            // The class loader is set first so the stored details object can be restored as this
            // module's class when it is read back.
            bundle.classLoader = PayDayConfirmationFragmentArgs::class.java.classLoader

            if (!bundle.containsKey("paydaysNavigationDetails")) {
                throw IllegalArgumentException("Required argument \"paydaysNavigationDetails\" is missing and does not have an android:defaultValue")
            }
            // Only Parcelable or Serializable values can be read back from a Bundle, so any other
            // type is rejected before the read.
            if (!Parcelable::class.java.isAssignableFrom(PayDayConfirmationNavigationDetails::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PayDayConfirmationNavigationDetails::class.java)) {
                throw UnsupportedOperationException(PayDayConfirmationNavigationDetails::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null still fails here, because the property is
            // non-null.
            val navigationDetails = bundle.get("paydaysNavigationDetails") as PayDayConfirmationNavigationDetails?
                ?: throw IllegalArgumentException("Argument \"paydaysNavigationDetails\" is marked as non-null but was passed a null value.")
            return PayDayConfirmationFragmentArgs(navigationDetails)
        }
    }
}
