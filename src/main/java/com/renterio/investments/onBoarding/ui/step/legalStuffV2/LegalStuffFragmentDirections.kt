/*
 * Describes the navigation from the legal step to the intermediate screen. The action carries its
 * destination id and builds a new argument Bundle each time the arguments are read. That Bundle
 * stores the onboarding id, which defaults to an empty string, and the step, put as Parcelable or
 * else as Serializable.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffV2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import onboarding.R
import java.io.Serializable

class LegalStuffFragmentDirections private constructor() {
    data class ActionLegalStuffFragmentToIntermediateFragment(
        val stepDetails: OnBoardingStep,
        val onBoardingId: String = "",
    ) : NavDirections {
        override val actionId: Int = R.id.action_legalStuffFragment_to_intermediateFragment
        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("onBoardingId", this.onBoardingId)
            // The step type is tested at runtime, and a type that is neither Parcelable nor
            // Serializable makes reading the arguments throw.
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

    companion object
}
