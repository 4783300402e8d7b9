package com.renterio.investments.onBoarding.ui.step.legalStuff

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

sealed class LegalStuffEvent {
    /**
     * Navigation outcomes share a sealed parent so a when over them is exhaustive; the error sits
     * outside it.
     */
    sealed class LegalStuffNavigation : LegalStuffEvent() {
        object Done : LegalStuffNavigation()
        data class NextStep(val onBoardingId: String, val step: OnBoardingStep) :
            LegalStuffNavigation()

        data class OpenBrowser(val url: String) :
            LegalStuffNavigation()
    }

    object LegalStuffErrorEvent : LegalStuffEvent()
}
