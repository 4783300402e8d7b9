/*
 * Navigation actions out of the confirm-portfolio screen, built through the companion's two
 * factory methods: one leads to the success screen and carries productId, the other leads to the
 * intermediate onboarding screen and carries an onboarding id and a step. Each action pairs a
 * fixed ViewIds action id with an arguments Bundle, which the navigation controller reads when it
 * navigates.
 */
package com.renterio.funds.onboarding.ui.confirmportfolio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ViewIds
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import java.io.Serializable

/**
 * The private constructor keeps the class a plain namespace, so callers use the nested actions or
 * the companion functions.
 */
internal class ConfirmPortfolioFragmentDirections private constructor() {

    data class ActionConfirmPortfolioFragmentToFundsOnBoardingSuccessFragment(
        val productId: String
    ) : NavDirections {

        override val actionId: Int = ViewIds.action_confirmPortfolioFragment_to_fundsOnBoardingSuccessFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("productId", productId)
            }
    }

    data class ActionConfirmPortfolioFragmentToFundsOnboardingIntermediateFragment(
        val onboardingId: String,
        val stepDetails: OnBoardingStep
    ) : NavDirections {

        override val actionId: Int = ViewIds.action_confirmPortfolioFragment_to_fundsOnboardingIntermediateFragment

        /**
         * The getter builds a new Bundle on every read, so the arguments are packed from the
         * current property values each time.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("onboardingId", onboardingId)
                // The bundle entry type is chosen at runtime, with Parcelable taking priority over
                // Serializable. If OnBoardingStep is neither, reading arguments throws
                // UnsupportedOperationException.
                if (
                    Parcelable::class.java.isAssignableFrom(OnBoardingStep::class.java)
                ) {
                    putParcelable("stepDetails", stepDetails as Parcelable)
                } else if (
                    Serializable::class.java.isAssignableFrom(OnBoardingStep::class.java)
                ) {
                    putSerializable("stepDetails", stepDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        OnBoardingStep::class.java.name
                            .plus(" must implement Parcelable or Serializable or must be an Enum.")
                    )
                }
            }
    }

    companion object {
        fun actionToOnboarding(onboardingId: String, stepDetails: OnBoardingStep): NavDirections =
            ActionConfirmPortfolioFragmentToFundsOnboardingIntermediateFragment(onboardingId, stepDetails)

        fun actionToSuccess(productId: String): NavDirections =
            ActionConfirmPortfolioFragmentToFundsOnBoardingSuccessFragment(productId)
    }
}
