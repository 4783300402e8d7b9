/*
 * Builds the navigation action from this screen to the intermediate onboarding screen, packing the
 * onboarding id and step details into the argument Bundle that the navigation library hands to the
 * destination.
 */
package com.renterio.sipp.ui.onboarding.previouswithdrawals

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.sipp.R
import java.io.Serializable

class PreviousWithdrawalsFragmentDirections private constructor() {
    data class ActionPreviousWithdrawalsFragmentToOnBoardingIntermediateFragment(
        val onBoardingId: String,
        val stepDetails: OnBoardingStep
    ) : NavDirections {
        override val actionId: Int = R.id.action_previousWithdrawalsFragment_to_onBoardingIntermediateFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("onBoardingId", this.onBoardingId)
                // The step is stored as Parcelable if its class implements Parcelable, otherwise
                // as Serializable; the check is on the declared class, so every instance takes the
                // same branch.
                if (Parcelable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    // Reached only when OnBoardingStep is neither, so building the arguments fails
                    // instead of dropping the step.
                    throw UnsupportedOperationException(OnBoardingStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object
}
