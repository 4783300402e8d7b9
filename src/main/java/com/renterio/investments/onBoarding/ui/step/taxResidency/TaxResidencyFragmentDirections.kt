/*
 * Navigation action from the tax residency screen to the intermediate screen, which packs the step
 * and the onboarding id into a Bundle for NavDirections.
 */
package com.renterio.investments.onBoarding.ui.step.taxResidency

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.R.id as NavigationIds
import java.io.Serializable

class TaxResidencyFragmentDirections private constructor() {
  public data class ActionTaxResidencyFragmentToIntermediateFragment(
    public val stepDetails: OnBoardingStep,
    public val onBoardingId: String = "",
  ) : NavDirections {
    override val actionId: Int = NavigationIds.action_taxResidencyFragment_to_intermediateFragment

    // Builds the navigation arguments for this action.
    public override val arguments: Bundle get() {
        val result = Bundle()
        // The getter builds a new Bundle on every read of arguments.
        result.putString("onBoardingId", this.onBoardingId)
        // The step's type is checked by reflection on each read. Parcelable is used when it
        // applies, and Serializable is the fallback. A type with neither throws
        // UnsupportedOperationException only when arguments is read.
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

    // Navigation action id.
  }

  public companion object
}
