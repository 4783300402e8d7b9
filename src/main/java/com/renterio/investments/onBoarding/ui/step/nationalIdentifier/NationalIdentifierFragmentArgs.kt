/*
 * Rebuilds this step's navigation arguments from a Bundle. The onboarding id and the step details
 * must both be present and non-null, or fromBundle throws IllegalArgumentException before any
 * object is built.
 */
package com.renterio.investments.onBoarding.ui.step.nationalIdentifier

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.investments.onBoarding.domain.model.step.NationalIdentifierStep
import java.io.Serializable

data class NationalIdentifierFragmentArgs(
    val onBoardingId: String,
    val stepDetails: NationalIdentifierStep
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NationalIdentifierFragmentArgs {
            // The class loader must be set before reading so the stored step object can be
            // unmarshalled with this module's classes.
            bundle.classLoader = NationalIdentifierFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("onBoardingId")) {
                throw IllegalArgumentException("Required argument \"onBoardingId\" is missing and does not have an android:defaultValue")
            }
            val onBoardingId: String? = bundle.getString("onBoardingId")
            if (onBoardingId == null) {
                throw IllegalArgumentException("Argument \"onBoardingId\" is marked as non-null but was passed a null value.")
            } else {
                if (!bundle.containsKey("stepDetails")) {
                    throw IllegalArgumentException("Required argument \"stepDetails\" is missing and does not have an android:defaultValue")
                } else {
                    // Reflection check on the declared type: if the step class is neither
                    // Parcelable nor Serializable, reading fails with
                    // UnsupportedOperationException even when the key exists.
                    if (!Parcelable::class.java.isAssignableFrom(NationalIdentifierStep::class.java) && !Serializable::class.java.isAssignableFrom(NationalIdentifierStep::class.java)) {
                        throw UnsupportedOperationException(NationalIdentifierStep::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    } else {
                        // A non-null value of another type stored under this key fails the cast
                        // with ClassCastException rather than reaching the null branch below.
                        val stepDetails = bundle["stepDetails"] as NationalIdentifierStep?
                        if (stepDetails == null) {
                            throw IllegalArgumentException("Argument \"stepDetails\" is marked as non-null but was passed a null value.")
                        } else {
                            return NationalIdentifierFragmentArgs(onBoardingId, stepDetails)
                        }
                    }
                }
            }
        }
    }

}
