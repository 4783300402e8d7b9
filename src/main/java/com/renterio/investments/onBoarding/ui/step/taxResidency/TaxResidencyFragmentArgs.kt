/*
 * Holds the on-boarding id and tax residency step given to the fragment, and rebuilds them from a
 * navigation Bundle. fromBundle checks onBoardingId first and then stepDetails. It throws
 * IllegalArgumentException when either key is absent or holds null, so a returned instance always
 * has both values.
 */
package com.renterio.investments.onBoarding.ui.step.taxResidency

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.investments.onBoarding.domain.model.step.TaxResidencyStep
import java.io.Serializable

data class TaxResidencyFragmentArgs(

    val onBoardingId: String,

    val stepDetails: TaxResidencyStep,

    ) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TaxResidencyFragmentArgs {

            // Sets the class loader before reading, so the bundle can unpack the TaxResidencyStep
            // value using this app's classes.
            bundle.classLoader = TaxResidencyFragmentArgs::class.java.classLoader

            return if (bundle.containsKey("onBoardingId")) {

                val onBoardingId: String = bundle.getString("onBoardingId")
                    ?: throw IllegalArgumentException("Argument \"onBoardingId\" is marked as non-null but was passed a null value.")

                if (bundle.containsKey("stepDetails")) {

                    // The check tests the declared class, not the stored value, so it gives the
                    // same answer on every call. If TaxResidencyStep implemented neither
                    // interface, every call would throw UnsupportedOperationException.
                    val stepDetails: TaxResidencyStep?

                    if (Parcelable::class.java.isAssignableFrom(TaxResidencyStep::class.java) || Serializable::class.java.isAssignableFrom(
                            TaxResidencyStep::class.java
                        )
                    ) {
                        // A value of another type under this key makes the cast throw
                        // ClassCastException.
                        stepDetails = bundle.get("stepDetails") as TaxResidencyStep?
                    } else {
                        throw UnsupportedOperationException(TaxResidencyStep::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    if (stepDetails == null) {
                        throw IllegalArgumentException("Argument \"stepDetails\" is marked as non-null but was passed a null value.")
                    }

                    TaxResidencyFragmentArgs(onBoardingId, stepDetails)

                } else {

                    throw IllegalArgumentException("Required argument \"stepDetails\" is missing and does not have an android:defaultValue")

                }

            } else {

                throw IllegalArgumentException("Required argument \"onBoardingId\" is missing and does not have an android:defaultValue")

            }

        }
    }
}
