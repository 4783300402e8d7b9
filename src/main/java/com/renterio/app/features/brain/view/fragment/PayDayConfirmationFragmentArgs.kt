/*
 * Holds the one required navigation argument for the pay day confirmation screen and moves it into
 * and out of a Bundle under the key "paydaysNavigationDetails". toBundle checks the details class
 * at runtime and stores it as Parcelable or Serializable. fromBundle reads it back and throws
 * IllegalArgumentException when the key is missing or its value is null.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.brain.view.models.PayDayConfirmationNavigationDetails
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PayDayConfirmationFragmentArgs(
    val paydaysNavigationDetails: PayDayConfirmationNavigationDetails
) : NavArgs {
    @Suppress("CHECKSTYLE:ThrowsCount")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored with
        // putParcelable, and the cast matches the branch that was taken.
        if (Parcelable::class.java.isAssignableFrom(PayDayConfirmationNavigationDetails::class.java)) {
            result.putParcelable("paydaysNavigationDetails",
                    this.paydaysNavigationDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayDayConfirmationNavigationDetails::class.java)) {
            result.putSerializable("paydaysNavigationDetails",
                    this.paydaysNavigationDetails as Serializable)
        } else {
            // Thrown at call time when the details class implements neither interface, so no
            // Bundle is returned.
            throw UnsupportedOperationException(
                    PayDayConfirmationNavigationDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    @Suppress("CHECKSTYLE:MagicNumber")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayDayConfirmationFragmentArgs {
            // Setting the class loader first lets the Bundle rebuild app-defined objects when it
            // is read; without it, unparcelling may fail to find the class.
            bundle.classLoader = PayDayConfirmationFragmentArgs::class.java.classLoader
            val __paydaysNavigationDetails : PayDayConfirmationNavigationDetails?
            if (bundle.containsKey("paydaysNavigationDetails")) {
                // Both storage forms are read with the same untyped get and cast, because the key
                // alone does not record which put was used.
                if (Parcelable::class.java.isAssignableFrom(PayDayConfirmationNavigationDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(PayDayConfirmationNavigationDetails::class.java)) {
                    __paydaysNavigationDetails =
                            bundle.get("paydaysNavigationDetails") as PayDayConfirmationNavigationDetails?
                } else {
                    throw UnsupportedOperationException(PayDayConfirmationNavigationDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The property is non-null, so a key that is present but holds null is rejected
                // here instead of being passed on.
                if (__paydaysNavigationDetails == null) {
                    throw IllegalArgumentException("Argument \"paydaysNavigationDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paydaysNavigationDetails\" is missing and does not have an android:defaultValue")
            }

            // The local is non-null at this point because every other path has already thrown.
            return PayDayConfirmationFragmentArgs(__paydaysNavigationDetails)
        }
    }
}
