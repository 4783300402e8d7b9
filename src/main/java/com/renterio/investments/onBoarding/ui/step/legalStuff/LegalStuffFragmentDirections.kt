/*
 * Builds the navigation action from the legal step screen to the intermediate screen. The factory
 * returns a NavDirections whose actionId names that action. Its arguments getter packs
 * onBoardingId and stepDetails into a new Bundle on every access.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuff

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.R.id as NavigationIds
import java.io.Serializable

public class LegalStuffFragmentDirections private constructor() {
    public companion object {
        /**
         * onBoardingId defaults to an empty string when the caller omits it, and it is still
         * written to the bundle.
         */
        public fun actionLegalStuffFragmentToIntermediateFragment(stepDetails: OnBoardingStep, onBoardingId: String = ""): NavDirections =
            ActionLegalStuffFragmentToIntermediateFragment(stepDetails, onBoardingId)
    }

    public data class ActionLegalStuffFragmentToIntermediateFragment(
        public val stepDetails: OnBoardingStep,
        public val onBoardingId: String = "",
    ) : NavDirections {
        public override val actionId: Int = NavigationIds.action_legalStuffFragment_to_intermediateFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("onBoardingId", this.onBoardingId)
                // Parcelable is tried before Serializable, so a step type that implements both is
                // stored as a Parcelable. A type that implements neither makes the getter throw.
                if (Parcelable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(OnBoardingStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
