/*
 * Holds the splitter screen's state and effect streams. The state is seeded from the beneficiaries
 * in the given onboarding step.
 */
package com.renterio.sipp.ui.onboarding.beneficiarysplitter

import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.feature.investments.onboarding.domain.useCase.UpdateOnBoardingStepUseCase
import com.renterio.sipp.domain.models.SippAboutYouStep
import com.renterio.sipp.ui.onboarding.beneficiaries.BeneficiaryRelationshipTypeView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class BeneficiarySplitterViewModel(
    val onBoardingId: String,
    val onBoardingStep: SippAboutYouStep,
    val updateOnBoardingStepUseCase: UpdateOnBoardingStepUseCase,
    val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    /**
     * This flow keeps no replay buffer, so an effect emitted while nothing is collecting is
     * dropped.
     */
    val effects = MutableSharedFlow<BeneficiarySplitterEffect>()

    /**
     * This calls buildState during initialisation, which works because constructor properties such
     * as onBoardingStep are already set by then.
     */
    val state = MutableStateFlow(buildState())

    fun buildState() = BeneficiarySplitterState(
        beneficiaries = onBoardingStep.details.beneficiaries.map { beneficiary ->
            val name = beneficiary.name
            val view = BeneficiaryRelationshipTypeView.fromDomainType(beneficiary.relationship)
            BeneficiarySplitterRowView(
                name = name,
                relationship = view
            )
        },
        remainingPercentage = 100,
    )
}
