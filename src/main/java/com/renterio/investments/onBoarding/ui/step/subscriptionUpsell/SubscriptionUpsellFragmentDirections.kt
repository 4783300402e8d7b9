/*
 * Describes the navigation action from the upsell screen to the intermediate fragment. It packs
 * the next step and the onboarding id into the argument Bundle that the navigation component
 * reads.
 */
package com.renterio.investments.onBoarding.ui.step.subscriptionUpsell

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import hj.R
import java.io.Serializable

class SubscriptionUpsellFragmentDirections private constructor() {

    /**
     * When onBoardingId is omitted it defaults to an empty string, and that string is still
     * written to the bundle.
     */
    data class ActionToIntermediateFragment(
        val stepDetails: OnBoardingStep, val onBoardingId: String = ""
    ) : NavDirections {
        override val actionId = R.id.action_subscriptionUpsellFragment_to_intermediateFragment
        /**
         * The Bundle is rebuilt on every read, so each access returns a new instance.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("onBoardingId", this.onBoardingId)
                // Parcelable is checked before Serializable, so a step type that implements both
                // is stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(
                        OnBoardingStep::class.java
                    )
                ) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(
                        OnBoardingStep::class.java
                    )
                ) {
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        OnBoardingStep::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun toString(): String {
            // The text uses the longer action name, not the class name
            // ActionToIntermediateFragment.
            return "ActionSubscriptionUpsellFragmentToIntermediateFragment(stepDetails=$stepDetails, onBoardingId=$onBoardingId)"
        }

    }

    companion object {
        /**
         * This factory keeps the same defaults as the constructor.
         */
        fun actionToIntermediateFragment(stepDetails: OnBoardingStep, onBoardingId: String = "") =
            ActionToIntermediateFragment(stepDetails, onBoardingId)
    }
}
