/*
 * Rebuilds the legal step fragment's navigation arguments from a Bundle. fromBundle reads the
 * onboarding id first and then the step details, and it throws on the first one that is absent or
 * null. A caller therefore gets either a fully populated instance or an exception.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffV2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.investments.onBoarding.domain.model.step.LegalStuffV2Step
import java.io.Serializable

data class LegalStuffFragmentArgs(
    val onBoardingId: String,
    val stepDetails: LegalStuffV2Step,
) : NavArgs {

    companion object {
        @Suppress("CyclomaticComplexMethod")
        @JvmStatic
        fun fromBundle(bundle: Bundle): LegalStuffFragmentArgs {
            // Points the bundle at this class's loader so the stored step object can be unparceled
            // with the app's classes.
            bundle.classLoader = LegalStuffFragmentArgs::class.java.classLoader
            val onBoardingId: String
            // A missing key and a key mapped to null fail with different messages; for example, a
            // bundle with no onBoardingId key gives the missing-argument error.
            if (bundle.containsKey("onBoardingId")) {
                onBoardingId = bundle.getString("onBoardingId")
                    ?: throw IllegalArgumentException("Argument \"onBoardingId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"onBoardingId\" is missing and does not have an android:defaultValue")
            }
            val stepDetails: LegalStuffV2Step
            if (bundle.containsKey("stepDetails")) {
                // Runs on every call and rejects step types that a Bundle cannot store.
                if (!Parcelable::class.java.isAssignableFrom(LegalStuffV2Step::class.java) && !Serializable::class.java.isAssignableFrom(LegalStuffV2Step::class.java)) {
                    throw UnsupportedOperationException(LegalStuffV2Step::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A non-null value of some other type under this key fails with a
                // ClassCastException at the cast.
                stepDetails = bundle.get("stepDetails") as LegalStuffV2Step?
                    ?: throw IllegalArgumentException("Argument \"stepDetails\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"stepDetails\" is missing and does not have an android:defaultValue")
            }
            return LegalStuffFragmentArgs(onBoardingId, stepDetails)
        }
    }
}
