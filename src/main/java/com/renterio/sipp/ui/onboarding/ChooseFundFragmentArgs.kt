/*
 * Holds the two required navigation arguments of the choose-fund screen and rebuilds them from a
 * Bundle. Any missing key or null value is rejected with IllegalArgumentException.
 */
package com.renterio.sipp.ui.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.sipp.domain.models.ChooseAFundStep
import java.io.Serializable

data class ChooseFundFragmentArgs(
    val onBoardingId: String,
    val stepDetails: ChooseAFundStep,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseFundFragmentArgs {
            // The class loader is set before anything is read so that a parcelled step object can
            // be unmarshalled with this module's classes.
            bundle.classLoader = ChooseFundFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("onBoardingId")) {
                throw IllegalArgumentException("Required argument \"onBoardingId\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds a null string is also rejected, so containsKey alone
            // does not make the value valid.
            val onboardingId = bundle.getString("onBoardingId") ?: throw IllegalArgumentException(
                "Argument \"onBoardingId\" is marked as non-null but was passed a null value.",
            )
            if (!bundle.containsKey("stepDetails")) {
                throw IllegalArgumentException("Required argument \"stepDetails\" is missing and does not have an android:defaultValue")
            }
            // This check inspects the class rather than the stored value, so its outcome is the
            // same for every bundle.
            val stepDetails: ChooseAFundStep?
            if (Parcelable::class.java.isAssignableFrom(ChooseAFundStep::class.java) ||
                Serializable::class.java.isAssignableFrom(ChooseAFundStep::class.java)
            ) {
                // If the stored value has another type, this cast throws ClassCastException rather
                // than IllegalArgumentException.
                stepDetails = bundle["stepDetails"] as ChooseAFundStep?
            } else {
                throw UnsupportedOperationException(
                    ChooseAFundStep::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            if (stepDetails == null) {
                throw IllegalArgumentException("Argument \"stepDetails\" is marked as non-null but was passed a null value.")
            }
            return ChooseFundFragmentArgs(onboardingId, stepDetails)
        }
    }
}
