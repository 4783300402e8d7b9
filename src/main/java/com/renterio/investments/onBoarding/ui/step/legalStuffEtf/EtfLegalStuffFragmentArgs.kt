/*
 * Holds the two required navigation arguments of the ETF legal step and rebuilds them from a
 * Bundle. fromBundle checks each key in turn and fails with IllegalArgumentException when a key is
 * absent or holds null, so any instance it returns carries both values.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffEtf

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.investments.onBoarding.domain.model.step.EtfLegalStuffStep
import java.io.Serializable

public data class EtfLegalStuffFragmentArgs(
    public val onBoardingId: String,
    public val stepDetails: EtfLegalStuffStep,
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): EtfLegalStuffFragmentArgs {
            // The bundle needs this class loader to unmarshal stepDetails, whose type belongs to
            // this app rather than the platform.
            bundle.setClassLoader(EtfLegalStuffFragmentArgs::class.java.classLoader)
            val onBoardingId: String?
            if (bundle.containsKey("onBoardingId")) {
                onBoardingId = bundle.getString("onBoardingId")
                // A key that is present but null gets its own message, separate from the
                // missing-key case below.
                if (onBoardingId == null) {
                    throw IllegalArgumentException("Argument \"onBoardingId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"onBoardingId\" is missing and does not have an android:defaultValue")
            }

            val stepDetails: EtfLegalStuffStep?
            if (bundle.containsKey("stepDetails")) {
                // This type check runs before the value is read, so a step type that implements
                // neither interface fails here even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(EtfLegalStuffStep::class.java) || Serializable::class.java.isAssignableFrom(EtfLegalStuffStep::class.java)) {
                    // A non-null value of another type makes this cast throw ClassCastException
                    // rather than return null.
                    stepDetails = bundle.get("stepDetails") as EtfLegalStuffStep?
                } else {
                    throw UnsupportedOperationException(EtfLegalStuffStep::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (stepDetails == null) {
                    throw IllegalArgumentException("Argument \"stepDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stepDetails\" is missing and does not have an android:defaultValue")
            }

            // onBoardingId is checked first, so when both keys are missing the error names only
            // onBoardingId.
            return EtfLegalStuffFragmentArgs(onBoardingId, stepDetails)
        }
    }
}
