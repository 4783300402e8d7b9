/*
 * Moves the one required argument of the withdraw account confirmation screen, a
 * NavigationDetails, into and out of a Bundle under the key "navigation_details". toBundle writes
 * it and fromBundle reads it back, so the two must keep using the same key. The storage call is
 * picked at runtime by checking which interface NavigationDetails implements. A missing key, a
 * null value, or a type that is neither Parcelable nor Serializable raises an exception, since
 * there is no default to fall back on.
 */
package com.renterio.app.features.depositwithdraw.view.fragments.withdraw

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import java.io.Serializable

data class WithdrawAccountConfirmationFragmentArgs(
    val navigationDetails: NavigationDetails
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is always stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
            result.putParcelable("navigation_details", this.navigationDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
            result.putSerializable("navigation_details", this.navigationDetails as Serializable)
        } else {
            throw UnsupportedOperationException(NavigationDetails::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WithdrawAccountConfirmationFragmentArgs {
            // The class loader is set before any read so that the Bundle can build the app's
            // NavigationDetails class when get unpacks the value.
            bundle.setClassLoader(WithdrawAccountConfirmationFragmentArgs::class.java.getClassLoader())
            if (bundle.containsKey("navigation_details")) {
                if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java) || Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                    // The nullable cast lets a key that is present but holds null reach the elvis,
                    // which turns it into an IllegalArgumentException because the property is
                    // non-null.
                    val navigationDetails = bundle.get("navigation_details") as NavigationDetails?
                        ?: throw IllegalArgumentException("Argument \"navigation_details\" is marked as non-null but was passed a null value.")
                    return WithdrawAccountConfirmationFragmentArgs(navigationDetails)
                }
                throw UnsupportedOperationException(NavigationDetails::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            throw IllegalArgumentException("Required argument \"navigation_details\" is missing and does not have an android:defaultValue")
        }
    }
}
