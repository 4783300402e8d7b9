/*
 * Carries the single required navigationDetails argument to and from a Bundle under the key
 * "navigation_details". toBundle stores it as Parcelable or Serializable, depending on which one
 * NavigationDetails implements. fromBundle reverses this and throws if the key is missing or holds
 * null.
 */
package com.renterio.app.features.depositwithdraw.view.fragments.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class SelectDepositSourceAccountFragmentArgs(
    val navigationDetails: NavigationDetails
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is always stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
            result.putParcelable("navigation_details", this.navigationDetails as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
            result.putSerializable("navigation_details", this.navigationDetails as Serializable)
        } else {
            throw UnsupportedOperationException(NavigationDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectDepositSourceAccountFragmentArgs {
            // Setting the class loader lets the bundle unmarshal app classes such as
            // NavigationDetails when it is read back.
            bundle.classLoader = SelectDepositSourceAccountFragmentArgs::class.java.classLoader
            val __navigationDetails : NavigationDetails?
            if (bundle.containsKey("navigation_details")) {
                if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java) || Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                    // A plain get with a cast serves both the Parcelable and Serializable cases,
                    // since the stored value is cast back to NavigationDetails either way.
                    __navigationDetails = bundle.get("navigation_details") as NavigationDetails?
                } else {
                    throw UnsupportedOperationException(NavigationDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Even when the key is present, an explicit null value is rejected, because the
                // argument is non-null.
                if (__navigationDetails == null) {
                    throw IllegalArgumentException("Argument \"navigation_details\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is an error instead of falling back to a default, since this
                // argument has none.
                throw IllegalArgumentException("Required argument \"navigation_details\" is missing and does not have an android:defaultValue")
            }
            return SelectDepositSourceAccountFragmentArgs(__navigationDetails)
        }
    }
}
