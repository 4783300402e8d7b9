/*
 * Describes the navigation action from the upsell screen to the intermediate onboarding screen,
 * and packs the onboarding id and step into a Bundle under the keys onboardingId and stepDetails.
 */
package com.renterio.funds.onboarding.ui.upsell

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import java.io.Serializable
import app.resources3.ViewIds

public class UpsellFragmentDirections private constructor() {
  public data class ActionFundsOnboardingUpsellFragmentToFundsOnboardingIntermediateFragment(
    public val onboardingId: String,
    public val stepDetails: OnBoardingStep
  ) : NavDirections {
    public override val actionId: Int = ViewIds.action_fundsOnboardingUpsellFragment_to_fundsOnboardingIntermediateFragment

    /**
     * A new Bundle is built on each read. Parcelable is checked before Serializable, so a step
     * type that implements both is stored as Parcelable.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("onboardingId", this.onboardingId)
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

  public companion object {
    /**
     * Returns the action typed only as NavDirections, so callers depend on the interface alone.
     */
    public fun actionToIntermediate(onboardingId: String, stepDetails: OnBoardingStep): NavDirections =
        ActionFundsOnboardingUpsellFragmentToFundsOnboardingIntermediateFragment(onboardingId, stepDetails)
  }
}
