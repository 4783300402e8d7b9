/*
 * Groups the models for the choose-a-fund screen: a State built from a ChooseAFundStep, a
 * ScreenState that decides whether loading, error or content is shown, and Effect values for
 * navigation and unexpected errors.
 */
package com.renterio.sipp.ui.onboarding.models

import android.content.Context
import com.renterio.sipp.R
import com.renterio.sipp.domain.models.ChooseAFundStep
import com.renterio.sipp.ui.onboarding.RetirementAgeRangeOptionsView

class ChooseSippFundView {

    ///////////////////////////////////////////////////////////////////////////
    // State
    ///////////////////////////////////////////////////////////////////////////

    data class State(
        val retirementAgeRange: RetirementAgeRangeOptionsView = RetirementAgeRangeOptionsView.AGE_RANGE_61_65,
        val fundList: List<SippFundView> = emptyList()
    ) {
        ///////////////////////////////////////////////////////////////////////////
        // Companion Object
        ///////////////////////////////////////////////////////////////////////////

        companion object {
            fun create(chooseAFundStep: ChooseAFundStep): State {

                // With no fund details or no retirement age, create returns the default State,
                // which has the AGE_RANGE_61_65 range and an empty fund list.
                val retirementAge = chooseAFundStep.details.chooseFundDetails?.retirementAge
                    ?: return State()

                // First range containing the age, 61-65 when none does
                val retirementAgeRange = RetirementAgeRangeOptionsView.values()
                    .firstOrNull { it.start <= retirementAge && it.end >= retirementAge }
                    ?: RetirementAgeRangeOptionsView.AGE_RANGE_61_65

                // fundList is left empty here, and only the age range comes from the step.
                return State(
                    retirementAgeRange = retirementAgeRange,
                )
            }

            /**
             * Get the disclaimer string.
             *
             * @return A Triple containing a disclaimer and two template arguments used for the disclaimer.
             */
            fun getDisclaimerTextAndLinks(context: Context): Triple<String, String, String> {
                val learnMore = context.getString(R.string.sippOnBoarding_chooseFindDisclaimerLearnMore)
                val riskDisclosure =
                    context.getString(R.string.capitalAtRiskDisclaimer_riskDisclosure)

                // The two link texts are passed in as the format arguments and also returned on
                // their own, so the caller has the exact substrings placed in the disclaimer.
                return Triple(
                    context.getString(
                        R.string.capitalAtRiskDisclaimer,
                        riskDisclosure,
                        learnMore,
                    ),
                    riskDisclosure,
                    learnMore,
                )
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // ScreenState
    ///////////////////////////////////////////////////////////////////////////

    sealed class ScreenState {
        object Loading : ScreenState()

        object Error : ScreenState()

        object Success : ScreenState()

        /**
         * Each check compares against a single singleton, so exactly one of the three visibility
         * checks is true for any state.
         */
        fun isContentVisible(): Boolean = this == Success

        fun isLoadingVisible() = this == Loading

        fun isErrorVisible() = this == Error
    }

    ///////////////////////////////////////////////////////////////////////////
    // Effect
    ///////////////////////////////////////////////////////////////////////////

    sealed class Effect {

        /**
         * NavigateTo groups the destination effects. SippFundSelected carries the chosen product
         * id, the onboarding id and the retirement age, while the other destinations carry no
         * data.
         */
        sealed class NavigateTo : Effect() {
            data class SippFundSelected(
                val productId: String,
                val onBoardingId: String,
                val retirementAge: Int,
            ) : NavigateTo()

            object RiskDisclosure : NavigateTo()

            object RiskDisclosureLearnMore : NavigateTo()

            object EditRetirementAge : NavigateTo()

            object Back : NavigateTo()
        }

        object UnexpectedError : Effect()
    }
}
