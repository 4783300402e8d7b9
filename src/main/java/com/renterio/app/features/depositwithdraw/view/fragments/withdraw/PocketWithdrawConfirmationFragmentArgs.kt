/*
 * Holds the single required navigation argument for the withdraw confirmation screen and converts
 * it to and from a Bundle under the key "navigation_details". toBundle stores the value as
 * Parcelable if NavigationDetails implements it, otherwise as Serializable, and otherwise throws.
 * fromBundle reverses this and rejects a bundle without the key or with a null value under it.
 */
package com.renterio.app.features.depositwithdraw.view.fragments.withdraw

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails

import java.io.Serializable

data class PocketWithdrawConfirmationFragmentArgs(
    val navigationDetails: NavigationDetails
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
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
        fun fromBundle(bundle: Bundle): PocketWithdrawConfirmationFragmentArgs {
            // Sets the class loader before reading so a custom Parcelable or Serializable class
            // can be resolved when the bundle is unmarshalled.
            bundle.classLoader = PocketWithdrawConfirmationFragmentArgs::class.java.classLoader
            val __navigationDetails : NavigationDetails?
            if (bundle.containsKey("navigation_details")) {
                if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                    // bundle.get returns whatever was stored under the key, Parcelable or
                    // Serializable, and the nullable cast accepts either form.
                    __navigationDetails = bundle.get("navigation_details") as NavigationDetails?
                } else
                {
                    throw UnsupportedOperationException(NavigationDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value, for example after putSerializable(key,
                // null); this case is rejected separately from a missing key.
                if (__navigationDetails == null) {
                    throw IllegalArgumentException("Argument \"navigation_details\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                // For example, an empty Bundle reaches this branch and throws instead of returning
                // args.
                throw IllegalArgumentException("Required argument \"navigation_details\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return PocketWithdrawConfirmationFragmentArgs(__navigationDetails)
        }
    }
}
