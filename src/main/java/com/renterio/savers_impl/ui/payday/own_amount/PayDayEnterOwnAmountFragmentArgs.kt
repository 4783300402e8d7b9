/*
 * Rebuilds the screen's typed arguments from a navigation Bundle, failing fast with an exception
 * when the required details entry is absent, null or of an unsupported type.
 */
package com.renterio.savers_impl.ui.payday.own_amount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class PayDayEnterOwnAmountFragmentArgs(
    val navigationDetails: PayDayEnterOwnAmountNavigationDetails
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayDayEnterOwnAmountFragmentArgs {
            // The class loader has to be set before the Bundle is read, or it may be unable to
            // unmarshal a custom Parcelable.
            bundle.classLoader = PayDayEnterOwnAmountFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("paydaysNavigationDetails")) {
                throw IllegalArgumentException("Required argument \"paydaysNavigationDetails\" is missing and does not have an android:defaultValue")
            }
            // This check looks only at the declared class, so it gives the same result on every
            // call, whatever the Bundle holds.
            if (!Parcelable::class.java.isAssignableFrom(PayDayEnterOwnAmountNavigationDetails::class.java) && !Serializable::class.java
                .isAssignableFrom(PayDayEnterOwnAmountNavigationDetails::class.java)
            ) {
                throw UnsupportedOperationException(PayDayEnterOwnAmountNavigationDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but maps to null still reaches the elvis branch and throws; a
            // value of another type throws ClassCastException at the cast.
            val navigationDetails =
                bundle["paydaysNavigationDetails"] as PayDayEnterOwnAmountNavigationDetails?
                    ?: throw IllegalArgumentException("Argument \"paydaysNavigationDetails\" is marked as non-null but was passed a null value.")
            return PayDayEnterOwnAmountFragmentArgs(navigationDetails)
        }
    }

    override fun toString(): String =
        "PayDayEnterOwnAmountFragmentArgs(paydaysNavigationDetails=$navigationDetails)"
}
