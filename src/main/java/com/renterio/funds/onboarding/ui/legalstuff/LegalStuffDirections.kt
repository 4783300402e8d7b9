/*
 * Describes the navigation from the legal step to the intermediate onboarding screen as a
 * NavDirections object. The nested class pairs the action id with a bundle holding the onboarding
 * id and the step details, which the navigation component passes to the destination.
 */
package com.renterio.funds.onboarding.ui.legalstuff

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.funds.onboarding.R
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers build the nested directions class directly.
 */
class LegalStuffDirections private constructor() {
    data class ActionFundsOnboardingLegalStuffFragmentToFundsOnboardingIntermediateFragment(
        val onboardingId: String,
        val stepDetails: OnBoardingStep
    ) : NavDirections {
        override val actionId: Int = R.id.action_fundsOnboardingLegalStuffFragment_to_fundsOnboardingIntermediateFragment

        @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("onboardingId", this@ActionFundsOnboardingLegalStuffFragmentToFundsOnboardingIntermediateFragment.onboardingId)
                // The step is stored as Parcelable when possible, otherwise as Serializable
                if (Parcelable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                    putParcelable("stepDetails", this@ActionFundsOnboardingLegalStuffFragmentToFundsOnboardingIntermediateFragment.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                    putSerializable("stepDetails", this@ActionFundsOnboardingLegalStuffFragmentToFundsOnboardingIntermediateFragment.stepDetails as Serializable)
                } else {
                    // This fires when arguments is read, so navigation fails at that point rather
                    // than when the directions object is created.
                    throw UnsupportedOperationException(
                        OnBoardingStep::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    companion object
}
