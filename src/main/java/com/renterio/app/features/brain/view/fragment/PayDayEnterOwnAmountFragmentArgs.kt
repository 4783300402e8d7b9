/*
 * Carries the one required argument of the own-amount pay-day screen into and out of an Android
 * Bundle for the Navigation component. toBundle writes the details object under the key
 * "paydaysNavigationDetails", and fromBundle reads it back under that same key, so both methods
 * must keep the key in step. Each method checks the details class first: a Parcelable is stored as
 * one, otherwise a Serializable is stored as one, and a class that is neither makes both methods
 * throw.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.brain.view.models.PayDayEnterOwnAmountNavigationDetails
import java.io.Serializable

data class PayDayEnterOwnAmountFragmentArgs(
    val paydaysNavigationDetails: PayDayEnterOwnAmountNavigationDetails,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class that implements both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PayDayEnterOwnAmountNavigationDetails::class.java)) {
            result.putParcelable("paydaysNavigationDetails", this.paydaysNavigationDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayDayEnterOwnAmountNavigationDetails::class.java)) {
            result.putSerializable("paydaysNavigationDetails", this.paydaysNavigationDetails as Serializable)
        } else {
            throw UnsupportedOperationException(PayDayEnterOwnAmountNavigationDetails::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayDayEnterOwnAmountFragmentArgs {
            // Setting the class loader lets the bundle rebuild the app's own details class when
            // the value is read.
            bundle.classLoader = PayDayEnterOwnAmountFragmentArgs::class.java.classLoader
            val __paydaysNavigationDetails : PayDayEnterOwnAmountNavigationDetails?
            if (bundle.containsKey("paydaysNavigationDetails")) {
                if (Parcelable::class.java.isAssignableFrom(PayDayEnterOwnAmountNavigationDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(PayDayEnterOwnAmountNavigationDetails::class.java)) {
                    // bundle.get returns the value in whichever form it was stored, so one cast
                    // covers both the Parcelable case and the Serializable case.
                    __paydaysNavigationDetails = bundle.get("paydaysNavigationDetails") as PayDayEnterOwnAmountNavigationDetails?
                } else {
                    throw UnsupportedOperationException(PayDayEnterOwnAmountNavigationDetails::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because the constructor takes a non-null value.
                if (__paydaysNavigationDetails == null) {
                    throw IllegalArgumentException("Argument \"paydaysNavigationDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paydaysNavigationDetails\" is missing and does not have an android:defaultValue")
            }
            return PayDayEnterOwnAmountFragmentArgs(__paydaysNavigationDetails)
        }
    }
}
