/*
 * Builds the navigation action from the national identifier screen to the intermediate screen. The
 * next step and the onboarding id are packed into a Bundle under the same keys
 * NationalIdentifierFragmentArgs reads, onBoardingId and stepDetails.
 */
package com.renterio.investments.onBoarding.ui.step.nationalIdentifier

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.R
import java.io.Serializable

class NationalIdentifierFragmentDirections private constructor() {


    companion object {
        fun actionNationalIdentifierFragmentToIntermediateFragment(stepDetails: OnBoardingStep, onBoardingId: String = ""): NavDirections =
            ActionNationalIdentifierFragmentToIntermediateFragment(stepDetails, onBoardingId)
    }

    data class ActionNationalIdentifierFragmentToIntermediateFragment(
        val stepDetails: OnBoardingStep,
        val onBoardingId: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_nationalIdentifierFragment_to_intermediateFragment
        /**
         * A getter rather than a stored value, so a fresh Bundle is built each time navigation
         * reads the arguments.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("onBoardingId", onBoardingId)
                // The step is stored as Parcelable when its type allows, otherwise as
                // Serializable. A type with neither throws UnsupportedOperationException when the
                // arguments are read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                    bundle.putParcelable("stepDetails", stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                    bundle.putSerializable("stepDetails", stepDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(OnBoardingStep::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return bundle
            }
    }
}
