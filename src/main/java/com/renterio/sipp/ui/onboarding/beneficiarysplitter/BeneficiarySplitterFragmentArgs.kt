/*
 * Holds the two navigation arguments of the beneficiary splitter screen and rebuilds them from a
 * Bundle. Both arguments are required and non-null. A missing key or a null value makes fromBundle
 * throw IllegalArgumentException instead of returning partial arguments.
 */
package com.renterio.sipp.ui.onboarding.beneficiarysplitter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.sipp.domain.models.SippAboutYouStep
import java.io.Serializable

data class BeneficiarySplitterFragmentArgs(
    val onBoardingId: String,
    val stepDetails: SippAboutYouStep
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BeneficiarySplitterFragmentArgs {
            // The bundle's class loader is set to this class's loader so the step details object
            // can be unmarshalled.
            bundle.classLoader = BeneficiarySplitterFragmentArgs::class.java.classLoader
            val __onBoardingId : String?
            if (bundle.containsKey("onBoardingId")) {
                __onBoardingId = bundle.getString("onBoardingId")
                if (__onBoardingId == null) {
                    throw IllegalArgumentException("Argument \"onBoardingId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"onBoardingId\" is missing and does not have an android:defaultValue")
            }
            val __stepDetails : SippAboutYouStep?
            if (bundle.containsKey("stepDetails")) {
                // The check is on the declared class, not the stored value; a SippAboutYouStep
                // that is neither Parcelable nor Serializable fails with
                // UnsupportedOperationException before any value is read.
                if (Parcelable::class.java.isAssignableFrom(SippAboutYouStep::class.java) ||
                        Serializable::class.java.isAssignableFrom(SippAboutYouStep::class.java)) {
                    // The cast is nullable so a stored null reaches the explicit null check below
                    // instead of failing in the cast.
                    __stepDetails = bundle.get("stepDetails") as SippAboutYouStep?
                } else {
                    throw UnsupportedOperationException(SippAboutYouStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__stepDetails == null) {
                    throw IllegalArgumentException("Argument \"stepDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stepDetails\" is missing and does not have an android:defaultValue")
            }
            return BeneficiarySplitterFragmentArgs(__onBoardingId, __stepDetails)
        }
    }
}
