/*
 * Rebuilds the employment-details screen's navigation arguments from a Bundle. onBoardingId is
 * required and may not be null. stepDetails is optional and becomes null when absent. mode falls
 * back to StepMode.STANDALONE when absent, but may not be null when present. A missing or null
 * required value throws IllegalArgumentException rather than returning partial arguments.
 */
package com.renterio.investments.onBoarding.ui.step.employmentDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.investments.onBoarding.domain.model.StepMode
import com.renterio.investments.onBoarding.domain.model.step.EmploymentDetailsStep
import java.io.Serializable

data class EmploymentDetailsFragmentArgs(
    val onBoardingId: String,
    val stepDetails: EmploymentDetailsStep? = null,
    val mode: StepMode = StepMode.STANDALONE,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmploymentDetailsFragmentArgs {
            // The class loader is set before any read so that Parcelable values of this module's
            // classes can be unmarshalled from the bundle.
            bundle.setClassLoader(EmploymentDetailsFragmentArgs::class.java.classLoader)
            val __onBoardingId : String?
            if (bundle.containsKey("onBoardingId")) {
                __onBoardingId = bundle.getString("onBoardingId")
                if (__onBoardingId == null) {
                    throw IllegalArgumentException("Argument \"onBoardingId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"onBoardingId\" is missing and does not have an android:defaultValue")
            }
            val __stepDetails : EmploymentDetailsStep?
            if (bundle.containsKey("stepDetails")) {
                // The check is on the declared class, not the stored value, so it gives the same
                // answer on every call. A stored value of another type fails the cast with
                // ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(EmploymentDetailsStep::class.java) ||
                    Serializable::class.java.isAssignableFrom(EmploymentDetailsStep::class.java) ) {
                    // A key that is present with a null value is accepted and yields null
                    // stepDetails.
                    __stepDetails = bundle.get("stepDetails") as EmploymentDetailsStep?
                } else {
                    throw UnsupportedOperationException(EmploymentDetailsStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __stepDetails = null
            }
            val __mode : StepMode?
            if (bundle.containsKey("mode")) {
                if (Parcelable::class.java.isAssignableFrom(StepMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(StepMode::class.java) ) {
                    __mode = bundle.get("mode") as StepMode?
                } else {
                    throw UnsupportedOperationException(StepMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike stepDetails, a mode that is present but null is rejected.
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __mode = StepMode.STANDALONE
            }
            return EmploymentDetailsFragmentArgs(
                onBoardingId = __onBoardingId,
                stepDetails = __stepDetails,
                mode = __mode,
            )
        }
    }
}
