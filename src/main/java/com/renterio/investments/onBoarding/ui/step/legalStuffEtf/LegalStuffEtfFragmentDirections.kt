/*
 * Describes the navigation action from the ETF legal step to the intermediate screen, packing the
 * onboarding step and its id into a Bundle.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffEtf

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.R.id as NavigationIds
import java.io.Serializable

class LegalStuffEtfFragmentDirections private constructor() {
  public data class ActionEtfLegalStuffFragmentToIntermediateFragment(
    public val stepDetails: OnBoardingStep,
    public val onBoardingId: String = ""
  ) : NavDirections {
    override val actionId: Int = NavigationIds.action_etfLegalStuffFragment_to_intermediateFragment

    // Builds the navigation arguments bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      // The getter runs on every read, so each access returns a new Bundle.
      val result = Bundle()
      result.putString("onBoardingId", this.onBoardingId)
      // The check is made on OnBoardingStep's class, not the instance. Parcelable is tested first,
      // so a type implementing both interfaces is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
        result.putParcelable("stepDetails", this.stepDetails as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
        result.putSerializable("stepDetails", this.stepDetails as Serializable)
      } else {
        // If OnBoardingStep implements neither interface, every read of arguments throws.
        throw UnsupportedOperationException(OnBoardingStep::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    // Navigation action id
  }

  public companion object
}
