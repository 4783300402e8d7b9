/*
 * Builds the navigation action from this screen to the onboarding intermediate screen. It pairs
 * the action's resource id with a Bundle that holds the onboarding id and the step to show.
 */
package com.renterio.sipp.ui.onboarding.combinepastpensions

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import java.io.Serializable
import sipp.R

public class CombinePastPensionsFragmentDirections private constructor() {
  public data class ActionCombinePastPensionFragmentToOnBoardingIntermediateFragment(
    public val onBoardingId: String,
    public val stepDetails: OnBoardingStep,
  ) : NavDirections {
    /**
     * This resource id must match an action declared in the navigation graph, or navigating fails.
     */
    public override val actionId: Int =
        R.id.action_combinePastPensionFragment_to_onBoardingIntermediateFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("onBoardingId", this.onBoardingId)
        // The step is stored as Parcelable if its class implements it, otherwise as Serializable;
        // this is checked each time arguments is read.
        if (Parcelable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
          result.putParcelable("stepDetails", this.stepDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
          result.putSerializable("stepDetails", this.stepDetails as Serializable)
        } else {
          // Thrown on every read of arguments when OnBoardingStep implements neither interface, so
          // navigation fails at runtime rather than at compile time.
          throw UnsupportedOperationException(OnBoardingStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object
}
