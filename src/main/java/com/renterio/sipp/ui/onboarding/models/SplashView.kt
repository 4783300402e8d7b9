/*
 * Declares the splash flow's four steps and the effects its screen emits: page changes, more-info
 * requests and navigation.
 */
package com.renterio.sipp.ui.onboarding.models

class SplashView {
    enum class SplashStep {
        STEP1, STEP2, STEP3, STEP4
    }

    sealed class Effect {
        data class SplashPageSelected(val pageIdx: Int) : Effect()
        data class GoToSplashStep(val pageIdx: Int) : Effect()
        data class ShowMoreInfo(val id: String, val monthlyDeposit: Float) : Effect()
        data class MoreInfoDetails(val id: String, val monthlyDeposit: Float) : Effect()
        /**
         * Being sealed, NavigateTo allows only the two targets below.
         */
        sealed class NavigateTo : Effect() {
            object NavigateToSippOptions : NavigateTo()
            object Back : NavigateTo()
        }
    }
}
