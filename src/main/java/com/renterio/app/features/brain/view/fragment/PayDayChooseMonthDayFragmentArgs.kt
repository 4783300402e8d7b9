/*
 * Passes one required PayDaysNavigationDetails between screens by writing it into an Android
 * Bundle and reading it back under the key "paydaysNavigationDetails". toBundle and fromBundle
 * must use the same key, so a Bundle built by one can be read by the other.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.brain.view.models.PayDaysNavigationDetails
import java.io.Serializable

data class PayDayChooseMonthDayFragmentArgs(
    val paydaysNavigationDetails: PayDaysNavigationDetails
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the instance, so every call takes the same branch;
        // Parcelable wins when the type implements both.
        if (Parcelable::class.java.isAssignableFrom(PayDaysNavigationDetails::class.java)) {
            result.putParcelable("paydaysNavigationDetails", this.paydaysNavigationDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayDaysNavigationDetails::class.java)) {
            result.putSerializable("paydaysNavigationDetails", this.paydaysNavigationDetails as Serializable)
        } else {
            // Reached only when the type implements neither interface.
            throw UnsupportedOperationException(PayDaysNavigationDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayDayChooseMonthDayFragmentArgs {
            // Setting the class loader lets the stored object's class be resolved when the Bundle
            // is unparceled.
            bundle.setClassLoader(PayDayChooseMonthDayFragmentArgs::class.java.classLoader)
            val details: PayDaysNavigationDetails?
            return if (bundle.containsKey("paydaysNavigationDetails")) {
                if (!Parcelable::class.java.isAssignableFrom(PayDaysNavigationDetails::class.java) && !Serializable::class.java.isAssignableFrom(
                        PayDaysNavigationDetails::class.java
                    )
                ) {
                    throw UnsupportedOperationException(PayDaysNavigationDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key holding null still passes containsKey, so null is rejected below instead
                // of being treated as missing.
                details = bundle.get("paydaysNavigationDetails") as PayDaysNavigationDetails?
                if (details == null) {
                    throw IllegalArgumentException("Argument \"paydaysNavigationDetails\" is marked as non-null but was passed a null value.")
                } else {
                    PayDayChooseMonthDayFragmentArgs(details)
                }
            } else {
                // No default exists, so an absent key always fails.
                throw IllegalArgumentException("Required argument \"paydaysNavigationDetails\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
