/*
 * Describes the navigation action from the KYC fragment to the intermediate fragment, packing the
 * next step and the onboarding id into a Bundle. The companion factory is the entry point, and the
 * arguments getter builds a fresh Bundle on each read.
 */
package com.renterio.investments.onBoarding.ui.step.kyc

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.R.id as NavigationIds
import java.io.Serializable

class KycFragmentDirections private constructor() {
    data class ActionKycFragmentToIntermediateFragment(
        val stepDetails: OnBoardingStep,
        val onBoardingId: String = ""
    ) : NavDirections {
        override val actionId: Int = NavigationIds.action_kycFragment_to_intermediateFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // onBoardingId is always written, including its empty-string default.
                result.putString("onBoardingId", this.onBoardingId)
                // Parcelable is tried before Serializable, so a step that implements both is
                // stored as a parcel. A step that implements neither throws.
                if (Parcelable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(OnBoardingStep::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Returned as NavDirections, so callers depend only on the action id and the Bundle.
         */
        fun actionKycFragmentToIntermediateFragment(stepDetails: OnBoardingStep, onBoardingId: String = ""): NavDirections =
            ActionKycFragmentToIntermediateFragment(stepDetails, onBoardingId)
    }
}
