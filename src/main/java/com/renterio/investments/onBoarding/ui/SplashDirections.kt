/*
 * Navigation action from the onboarding splash to the intermediate screen. It is built through the
 * companion factory and packs the step and onboarding id into the argument bundle that the
 * navigation library reads.
 */
package com.renterio.investments.onBoarding.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.R.id as NavigationIds
import java.io.Serializable

/**
 * The private constructor leaves the outer class as a namespace only, so callers go through the
 * companion.
 */
class SplashDirections private constructor() {
    data class ActionInvestmentsOnBoardingSplashFragmentToIntermediateFragment(
        val stepDetails: OnBoardingStep,
        val onBoardingId: String = ""
    ) : NavDirections {
        override val actionId: Int
            get() = NavigationIds.action_investmentsOnBoardingSplashFragment_to_intermediateFragment
        /**
         * A new Bundle is built on each read and keyed by onBoardingId and stepDetails.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("onBoardingId", this.onBoardingId)
                // Parcelable is checked before Serializable, so a class that implements both is
                // stored as Parcelable; if it implements neither, reading the arguments throws.
                if (Parcelable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    throw UnsupportedOperationException("${OnBoardingStep::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    companion object {
        fun actionToIntermediateFragment(stepDetails: OnBoardingStep, onBoardingId: String = ""): NavDirections =
            ActionInvestmentsOnBoardingSplashFragmentToIntermediateFragment(stepDetails, onBoardingId)
    }
}
