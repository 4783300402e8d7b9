/*
 * Describes the move from the About You screen to the intermediate onboarding screen. The action
 * carries the onboarding id and the target step. Each read of its arguments builds a fresh Bundle
 * with these under the keys onboardingId and stepDetails, paired with the action's resource id.
 */
package com.renterio.funds.onboarding.ui.aboutyou

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.funds.onboarding.R
import java.io.Serializable

public class AboutYouFragmentDirections private constructor() {
  public companion object

  public data class ActionFundsOnboardingAboutYouToIntermediate(
    public val onboardingId: String,
    public val stepDetails: OnBoardingStep,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_fundsOnboardingAboutYouFragment_to_fundsOnboardingIntermediateFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("onboardingId", this.onboardingId)
        // Parcelable is tried before Serializable, so a step type that implements both is stored
        // as Parcelable. If it implements neither, the error is thrown when the arguments are
        // read, not when the action is created.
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

    public override fun toString(): String =
        "ActionFundsOnboardingAboutYouFragmentToFundsOnboardingIntermediateFragment(onboardingId=$onboardingId, stepDetails=$stepDetails)"
  }
}
