/*
 * Builds the navigation directions for the three actions that leave the resume-onboarding screen.
 * Each nested data class pairs a fixed action id from ViewIds with a getter that packs its
 * constructor values into a Bundle under string keys. The receiving destination must read those
 * values back with the same keys.
 */
package com.renterio.funds.onboarding.ui.resumeonboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ViewIds
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import java.io.Serializable

/**
 * The private constructor and the empty companion leave this class only as a namespace for the
 * nested action types.
 */
class ResumeOnboardingFragmentDirections private constructor() {
  public data class ActionResumeOnboardingFragmentToConfirmPortfolioFragment(
    public val productId: String,
    public val accountType: String? = null,
  ) : NavDirections {
    public override val actionId: Int = ViewIds.action_resumeOnboardingFragment_to_confirmPortfolioFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putString("accountType", this.accountType)
        return result
      }
  }

  public data class ActionResumeOnboardingFragmentToFundsOnBoardingSuccessFragment(
    public val productId: String,
  ) : NavDirections {
    public override val actionId: Int = ViewIds.action_resumeOnboardingFragment_to_fundsOnBoardingSuccessFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
      }
  }

  public data class ActionResumeOnboardingFragmentToFundsOnboardingIntermediateFragment(
    public val onboardingId: String,
    public val stepDetails: OnBoardingStep,
  ) : NavDirections {
    public override val actionId: Int = ViewIds.action_resumeOnboardingFragment_to_fundsOnboardingIntermediateFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("onboardingId", this.onboardingId)
        // The check runs at runtime on the declared class. If OnBoardingStep implements
        // Parcelable, the step is stored as a Parcelable; otherwise it is stored as a
        // Serializable. If it implements neither, reading arguments throws.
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

  public companion object
}
