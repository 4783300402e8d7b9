/*
 * One-off events the tax residency view model sends to its screen, as a closed set that a when
 * expression can cover in full.
 */
package com.renterio.investments.onBoarding.ui.step.taxResidency

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.nationalities.domain.model.Nationality

sealed class TaxResidencyEffect {
    data class NavigateToNextStep(val onBoardingId: String, val step: OnBoardingStep) :
        TaxResidencyEffect()

    data class MessageError(val message: String? = null) : TaxResidencyEffect()
    data class NationalityPicker(val availableOptions: List<Nationality>) : TaxResidencyEffect()
    object Idle : TaxResidencyEffect()
    /**
     * These options are effects themselves, so case 1 of TaxResidencyCallback can emit one without
     * wrapping it.
     */
    sealed class TaxResidencyOption : TaxResidencyEffect() {
        object Pending : TaxResidencyOption()
        object Skipped : TaxResidencyOption()
        object Confirmed : TaxResidencyOption()
        object Rejected : TaxResidencyOption()
    }
}
