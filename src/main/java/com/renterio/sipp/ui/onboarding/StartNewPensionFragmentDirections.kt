/*
 * Builds the navigation action from the start-new-pension screen to the onboarding intermediate
 * screen. The private constructor leaves the companion factory as the only entry point. The
 * factory returns a data class that holds the onboarding id and step and packs them into a Bundle
 * on each read of arguments.
 */
package com.renterio.sipp.ui.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import java.io.Serializable
import app.res.ViewIds

class StartNewPensionFragmentDirections private constructor() {
  data class ActionStartNewPensionFragmentToOnBoardingIntermediateFragment(
    val onBoardingId: String,
    val stepDetails: OnBoardingStep
  ) : NavDirections {
    override val actionId: Int =
        ViewIds.action_startNewPensionFragment_to_onBoardingIntermediateFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys onBoardingId and stepDetails must match the argument names that the destination
        // reads.
        result.putString("onBoardingId", this.onBoardingId)
        // Parcelable is checked first, so a step type that is both Parcelable and Serializable is
        // stored as Parcelable. A type that is neither throws when arguments is read, not when the
        // action is built.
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

  companion object {
    /**
     * Returns the NavDirections interface, so callers pass the action to navigate without
     * depending on the concrete class.
     */
    fun actionStartNewPensionToIntermediate(onBoardingId: String, stepDetails: OnBoardingStep): NavDirections
        = ActionStartNewPensionFragmentToOnBoardingIntermediateFragment(onBoardingId,
        stepDetails)
  }
}
