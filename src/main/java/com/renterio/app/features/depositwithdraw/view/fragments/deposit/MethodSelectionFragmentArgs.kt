/*
 * Passes one required NavigationDetails value between navigation destinations by writing it into a
 * Bundle and reading it back. toBundle stores it under "navigation_details" as Parcelable or
 * Serializable, depending on which interface the class implements. fromBundle reverses this and
 * rejects a bundle that lacks the key or maps it to null. Both methods must use the same key for
 * the value to survive the round trip.
 */
package com.renterio.app.features.depositwithdraw.view.fragments.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import java.io.Serializable

data class MethodSelectionFragmentArgs(
    val navigationDetails: NavigationDetails
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().apply {
        when {
            // Parcelable is checked first, so a class that implements both interfaces is stored as
            // Parcelable.
            Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java) -> putParcelable("navigation_details", this@MethodSelectionFragmentArgs.navigationDetails as Parcelable)
            Serializable::class.java.isAssignableFrom(NavigationDetails::class.java) -> putSerializable("navigation_details", this@MethodSelectionFragmentArgs.navigationDetails as Serializable)
            else -> throw UnsupportedOperationException(NavigationDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): MethodSelectionFragmentArgs {
            // The class loader is set before reading so the bundle can rebuild the app's
            // NavigationDetails type.
            bundle.classLoader = MethodSelectionFragmentArgs::class.java.classLoader
            val __navigationDetails : NavigationDetails?
            if (bundle.containsKey("navigation_details")) {
                if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                    // bundle.get is untyped, so this single cast reads back either form that
                    // toBundle writes.
                    __navigationDetails = bundle.get("navigation_details") as NavigationDetails?
                } else {
                    throw UnsupportedOperationException(NavigationDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null still fails, because the property is
                // non-null.
                if (__navigationDetails == null) {
                    throw IllegalArgumentException("Argument \"navigation_details\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"navigation_details\" is missing and does not have an android:defaultValue")
            }
            return MethodSelectionFragmentArgs(__navigationDetails)
        }
    }
}
