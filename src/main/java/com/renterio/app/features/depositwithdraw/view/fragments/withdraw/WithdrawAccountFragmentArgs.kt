/*
 * Carries the required NavigationDetails argument of the withdraw account screen to and from a
 * Bundle under the key "navigation_details". fromBundle rebuilds the object from a screen's
 * argument Bundle, and toBundle turns it back into one. In both directions the Bundle call is
 * chosen by whether NavigationDetails is Parcelable or Serializable. Neither direction has a
 * fallback: a bad or absent value throws.
 */
package com.renterio.app.features.depositwithdraw.view.fragments.withdraw

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import java.io.Serializable

data class WithdrawAccountFragmentArgs(
    val navigationDetails: NavigationDetails
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If NavigationDetails implements both interfaces, this first branch wins and it is
        // written as a Parcelable.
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
        fun fromBundle(bundle: Bundle): WithdrawAccountFragmentArgs {
            // Without this class loader the Bundle may fail to find the NavigationDetails class
            // when it unparcels the stored value.
            bundle.setClassLoader(WithdrawAccountFragmentArgs::class.java.getClassLoader())
            if (bundle.containsKey("navigation_details")) {
                if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java) || Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                    // A key that exists but maps to null gets past containsKey and is rejected
                    // here, because the argument is declared non-null.
                    val navigationDetails = bundle.get("navigation_details") as NavigationDetails?
                        ?: throw IllegalArgumentException("Argument \"navigation_details\" is marked as non-null but was passed a null value.")
                    return WithdrawAccountFragmentArgs(navigationDetails)
                }
                // This is reached only when the key exists but NavigationDetails implements
                // neither supported interface.
                throw UnsupportedOperationException(NavigationDetails::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            throw IllegalArgumentException("Required argument \"navigation_details\" is missing and does not have an android:defaultValue")
        }
    }
}
