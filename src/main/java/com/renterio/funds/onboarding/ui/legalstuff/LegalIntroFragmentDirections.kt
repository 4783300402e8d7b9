/*
 * Builds the NavDirections for the legal intro's only action, pairing the action's id with a
 * Bundle that holds the onboarding id and the step.
 */
package com.renterio.funds.onboarding.ui.legalstuff

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.funds.onboarding.R
import com.renterio.funds.onboarding.domain.model.step.FundsLegalStuffStep

/** The legal intro's way on in nav_graph_fund_onboarding: the terms step's documents. */
internal class LegalIntroFragmentDirections private constructor() {
    private data class ActionLegalIntroToLegalStuff(
        val onBoardingId: String,
        val stepDetails: FundsLegalStuffStep,
    ) : NavDirections {
        override val actionId: Int = R.id.action_fundsOnboardingLegalIntroFragment_to_fundsOnboardingLegalStuffFragment

        /**
         * A getter, so each read builds a fresh Bundle.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // The key is "onboardingId" with a lowercase b, the key LegalStuffFragment reads,
                // not the "onBoardingId" of this fragment's own arguments.
                putString("onboardingId", onBoardingId)
                // The step goes in as Serializable; LegalStuffFragment casts it back after
                // Bundle.get.
                putSerializable("stepDetails", stepDetails)
            }
    }

    companion object {
        fun actionLegalIntroToLegalStuff(onBoardingId: String, stepDetails: FundsLegalStuffStep): NavDirections =
            ActionLegalIntroToLegalStuff(onBoardingId, stepDetails)
    }
}
