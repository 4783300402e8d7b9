/*
 * Builds the navigation action from the beneficiary splitter to the onboarding intermediate
 * screen. It packs the onboarding id and step into a Bundle under fixed keys.
 */
package com.renterio.sipp.ui.onboarding.beneficiarysplitter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.res.ViewIds
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import java.io.Serializable

/**
 * The private constructor and empty companion mean this class is never instantiated; it only
 * groups the nested action.
 */
class BeneficiarySplitterFragmentDirections private constructor() {
    companion object

    data class ActionBeneficiarySplitterFragmentToOnBoardingIntermediateFragment(
        public val onBoardingId: String,
        public val stepDetails: OnBoardingStep,
    ) : NavDirections {
        override public val actionId: Int = ViewIds.action_beneficiarySplitterFragment_to_onBoardingIntermediateFragment

        override public val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("onBoardingId", this.onBoardingId)
                // The type check runs each time arguments is read. Parcelable is tried before
                // Serializable, so a step type implementing both is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    // If OnBoardingStep implements neither interface, reading arguments throws
                    // instead of returning a partial Bundle.
                    throw UnsupportedOperationException(OnBoardingStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
