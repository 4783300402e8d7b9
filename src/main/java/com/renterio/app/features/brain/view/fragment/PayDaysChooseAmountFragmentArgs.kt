/*
 * Carries the one required navigation-details argument into the choose-amount screen and converts
 * it to and from a Bundle under the key "paydaysNavigationDetails". toBundle writes the value as
 * Parcelable when the details class implements it, otherwise as Serializable. fromBundle reverses
 * this and rejects a missing key or a null value.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.brain.view.models.PayDayChooseAmountNavigationDetails
import java.io.Serializable

data class PayDaysChooseAmountFragmentArgs(
    val paydaysNavigationDetails: PayDayChooseAmountNavigationDetails
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance, so every call takes the same
        // branch. Parcelable wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(PayDayChooseAmountNavigationDetails::class.java)) {
            result.putParcelable("paydaysNavigationDetails", this.paydaysNavigationDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayDayChooseAmountNavigationDetails::class.java)) {
            result.putSerializable("paydaysNavigationDetails", this.paydaysNavigationDetails as Serializable)
        } else {
            // Reached only if the details class implements neither interface, in which case no
            // Bundle is returned.
            throw UnsupportedOperationException("${PayDayChooseAmountNavigationDetails::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayDaysChooseAmountFragmentArgs {
            // The class loader is set before reading so the stored details object can be rebuilt
            // from this app's classes.
            bundle.classLoader = PayDaysChooseAmountFragmentArgs::class.java.classLoader
            if (bundle.containsKey("paydaysNavigationDetails")) {
            if (Parcelable::class.java.isAssignableFrom(PayDayChooseAmountNavigationDetails::class.java) ||
                Serializable::class.java.isAssignableFrom(PayDayChooseAmountNavigationDetails::class.java)) {
                // Key presence was checked above, so null here means a null was stored explicitly.
                // A stored value of another type fails this cast with ClassCastException instead.
                val paydaysNavigationDetails = bundle.get("paydaysNavigationDetails") as PayDayChooseAmountNavigationDetails?
                if (paydaysNavigationDetails == null) {
                    throw IllegalArgumentException("Argument \"paydaysNavigationDetails\" is marked as non-null but was passed a null value.")
                }
                return PayDaysChooseAmountFragmentArgs(paydaysNavigationDetails)
            } else {
                throw UnsupportedOperationException(PayDayChooseAmountNavigationDetails::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            } else {
                // Thrown when the key is absent, since there is no default to fall back on.
                throw IllegalArgumentException("Required argument \"paydaysNavigationDetails\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
