/*
 * Directions for leaving the resolver screen for the SIPP onboarding graph. They pack the
 * onboarding id and step into the argument bundle under the keys onBoardingId and stepDetails.
 */
package com.renterio.sipp.ui.navigationresolver

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import java.io.Serializable
import app.res.ViewIds

class NavigationResolverFragmentDirections private constructor() {
  companion object {
  }

  data class ActionNavigationResolverFragmentToNavGraphSippOnBoarding(
    val onBoardingId: String,
    val stepDetails: OnBoardingStep
  ) : NavDirections {
    override val actionId = ViewIds.action_NavigationResolverFragment_to_navGraphSippOnBoarding

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("onBoardingId", this.onBoardingId)
        // The check runs on the declared OnBoardingStep class, not on the runtime instance, so
        // every step takes the same branch. Parcelable is preferred when the class implements both
        // interfaces.
        if (Parcelable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
          result.putParcelable("stepDetails", this.stepDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
          result.putSerializable("stepDetails", this.stepDetails as Serializable)
        } else {
          // Reached only if OnBoardingStep is neither Parcelable nor Serializable, in which case
          // every read of arguments throws.
          throw UnsupportedOperationException("${OnBoardingStep::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
