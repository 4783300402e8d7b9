/*
 * Converts the one required navigation_details argument of the deposit confirmation screen between
 * a Bundle and a typed object. toBundle and fromBundle must use the same key and the same
 * Parcelable or Serializable form so that one can read what the other wrote.
 */
package com.renterio.app.features.depositwithdraw.view.fragments.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import java.io.Serializable

data class CreateAccountDepositConfirmationFragmentArgs(
    val navigationDetails: NavigationDetails
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the NavigationDetails class, not on the value, so every call takes
        // the same branch. If the class implemented both interfaces, the Parcelable branch would
        // be taken.
        if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
            result.putParcelable("navigation_details", this.navigationDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
            result.putSerializable("navigation_details", this.navigationDetails as Serializable)
        } else {
            throw UnsupportedOperationException(NavigationDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateAccountDepositConfirmationFragmentArgs {
            // The class loader is set before any read so the bundle can unmarshal the app's own
            // NavigationDetails class.
            bundle.classLoader = CreateAccountDepositConfirmationFragmentArgs::class.java.classLoader
            val navigationDetails: NavigationDetails?
            if (!bundle.containsKey("navigation_details")) {
                throw IllegalArgumentException("Required argument \"navigation_details\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java) || Serializable::class.java.isAssignableFrom(
                    NavigationDetails::class.java
                )
            ) {
                // bundle.get returns whichever Parcelable or Serializable form was stored, and the
                // cast recovers the typed value.
                navigationDetails = bundle.get("navigation_details") as NavigationDetails?
                if (navigationDetails == null) {
                    throw IllegalArgumentException("Argument \"navigation_details\" is marked as non-null but was passed a null value.")
                } else {
                    return CreateAccountDepositConfirmationFragmentArgs(navigationDetails)
                }
            } else {
                throw UnsupportedOperationException(NavigationDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

}
