/*
 * Moves the single required navigation_details argument of the success screen into and out of a
 * Bundle. toBundle stores the value as Parcelable or Serializable, depending on which one
 * NavigationDetails implements. fromBundle reads it back and rejects a missing key or a null value
 * with IllegalArgumentException. Either side throws UnsupportedOperationException if the class
 * implements neither interface.
 */
package com.renterio.app.features.depositwithdraw.view.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails

import java.io.Serializable

data class WithdrawDepositSuccessConfirmationArgs(
    val navigationDetails: NavigationDetails
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as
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
        fun fromBundle(bundle: Bundle): WithdrawDepositSuccessConfirmationArgs {
            // Sets the class loader so the bundle can unmarshal the app's own NavigationDetails
            // class.
            bundle.classLoader = WithdrawDepositSuccessConfirmationArgs::class.java.classLoader
            val __navigation_details : NavigationDetails?
            if (bundle.containsKey("navigation_details")) {
                if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                    // bundle.get returns the value whether it was stored as Parcelable or
                    // Serializable, so a single cast covers both.
                    __navigation_details = bundle.get("navigation_details") as NavigationDetails?
                } else {
                    throw UnsupportedOperationException(NavigationDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key.
                if (__navigation_details == null) {
                    throw IllegalArgumentException("Argument \"navigation_details\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"navigation_details\" is missing and does not have an android:defaultValue")
            }
            return WithdrawDepositSuccessConfirmationArgs(__navigation_details)
        }
    }
}
