/*
 * Builds the navigation action from the explainer to the intermediate onboarding screen, putting
 * the onboarding id and the step into a Bundle under the keys "onboardingId" and "stepDetails".
 */
package com.renterio.funds.onboarding.ui.explainer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ViewIds
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import java.io.Serializable

/**
 * The private constructor means this class is never created; only the nested action type is used.
 */
class BriteRenExplainerDirections private constructor() {
    data class ActionBriteRenExplainerFragmentToFundsOnboardingIntermediateFragment(
        val onboardingId: String,
        val stepDetails: OnBoardingStep,
    ): NavDirections {
        override val actionId: Int = ViewIds.action_briteRenExplainerFragment_to_fundsOnboardingIntermediateFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("onboardingId", this.onboardingId)
                // Parcelable is tried before Serializable. If OnBoardingStep is neither, each read
                // of arguments throws UnsupportedOperationException instead of returning a Bundle.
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

    companion object
}
