/*
 * Holds the intro screen's single required argument and converts it to and from a Bundle under the
 * key navigation_details. toBundle stores the value with putParcelable or putSerializable,
 * depending on which interface the NavigationDetails type implements. fromBundle reads it back and
 * rejects a missing key, a null value or a type that is neither Parcelable nor Serializable.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import java.io.Serializable

data class BudgetControlWithdrawIntroFragmentArgs(
        val navigationDetails: NavigationDetails) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is always stored as
        // a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
            result.putParcelable("navigation_details", this.navigationDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
            result.putSerializable("navigation_details", this.navigationDetails as
                    Serializable)
        } else {
            throw UnsupportedOperationException(NavigationDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BudgetControlWithdrawIntroFragmentArgs {
            // Setting the class loader lets the Bundle resolve the stored value's class when it is
            // unpacked.
            bundle.classLoader = BudgetControlWithdrawIntroFragmentArgs::class.java.classLoader
            val __navigationDetails : NavigationDetails?
            if (bundle.containsKey("navigation_details")) {
                if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                    // bundle.get returns whichever form was stored, and the cast is to a nullable
                    // type so a null value reaches the explicit check below instead of failing in
                    // the cast.
                    __navigationDetails = bundle.get("navigation_details") as NavigationDetails?
                } else {
                    throw UnsupportedOperationException(NavigationDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__navigationDetails == null) {
                    throw IllegalArgumentException("Argument \"navigation_details\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so an absent key is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"navigation_details\" is missing and does not have an android:defaultValue")
            }
            return BudgetControlWithdrawIntroFragmentArgs(__navigationDetails)
        }
    }
}
