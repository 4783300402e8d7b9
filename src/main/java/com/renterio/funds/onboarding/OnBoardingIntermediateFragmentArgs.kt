/*
 * Rebuilds the fragment's typed arguments from a navigation bundle and rejects a missing or null
 * value for either required key.
 */
package com.renterio.funds.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import java.io.Serializable

/**
 * Args for Funds OnBoarding
 */
internal data class OnBoardingIntermediateFragmentArgs(
    val onboardingId: String,
    val stepDetails: OnBoardingStep
) : NavArgs {
    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): OnBoardingIntermediateFragmentArgs {
            // Sets the class loader so the step object can be unparceled with this module's
            // classes.
            bundle.classLoader = OnBoardingIntermediateFragmentArgs::class.java.classLoader
            val __onboardingId : String?
            if (bundle.containsKey("onboardingId")) {
                __onboardingId = bundle.getString("onboardingId")
                // The key must be present and its value non-null; onboardingId is checked first,
                // so a bundle lacking both keys reports that one.
                if (__onboardingId == null) {
                    throw IllegalArgumentException("Argument \"onboardingId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"onboardingId\" is missing and does not have an android:defaultValue")
            }
            val __stepDetails : OnBoardingStep?
            if (bundle.containsKey("stepDetails")) {
                // The check is made on the declared OnBoardingStep type, not on the stored value;
                // if that type is neither Parcelable nor Serializable, reading always fails.
                if (Parcelable::class.java.isAssignableFrom(OnBoardingStep::class.java) ||
                    Serializable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                    // The raw value is cast to OnBoardingStep, so a value of another type under
                    // this key throws ClassCastException.
                    __stepDetails = bundle.get("stepDetails") as OnBoardingStep?
                    if (__stepDetails == null) {
                        throw IllegalArgumentException("Argument \"stepDetails\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(OnBoardingStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stepDetails\" is missing and does not have an android:defaultValue")
            }
            return OnBoardingIntermediateFragmentArgs(__onboardingId, __stepDetails)
        }
    }

}
