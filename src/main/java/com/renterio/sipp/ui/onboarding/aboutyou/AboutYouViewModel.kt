/*
 * Holds the About You screen state, seeded from the onboarding step, plus a stream of one-off
 * effects. The state and event flows are exposed mutable, so AboutYouCallback emits effects and
 * edits beneficiaries directly through them. Sending a step runs in viewModelScope.
 */
package com.renterio.sipp.ui.onboarding.aboutyou

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.feature.investments.onboarding.domain.useCase.UpdateOnBoardingStepUseCase
import com.renterio.sipp.domain.models.SippAboutYouStep
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pension.detail.AboutYouStepValidator
import com.renterio.sipp.ui.onboarding.aboutyou.updateOnBoardingStep as sendAboutYouStep

class AboutYouViewModel(
    val onBoardingId: String,
    val onBoardingStep: SippAboutYouStep,
    val aboutYouStepValidator: AboutYouStepValidator,
    val updateOnBoardingStepUseCase: UpdateOnBoardingStepUseCase,
    val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    /**
     * Employment status is null when the step has no employment details or no status; otherwise
     * the option name is mapped to EmploymentTypeView.
     */
    private val _state = MutableStateFlow(
        State(
            userDetail = State.UserDetailView(
                title = onBoardingStep.details.titleDetails.title,
                firstName = onBoardingStep.details.titleDetails.firstName,
                lastName = onBoardingStep.details.titleDetails.lastName
            ),
            nationalInsuranceNumber = onBoardingStep.details.nationalInsuranceNumber,
            employmentStatus = onBoardingStep.details.employmentDetails?.employmentStatus?.let {
                EmploymentTypeView.fromEmploymentOptionName(employmentOptionName = it)
            },
            beneficiaries = onBoardingStep.details.beneficiaries
        )
    )

    /**
     * With no replay, an effect emitted while nothing is collecting is dropped.
     */
    private val _events = MutableSharedFlow<AboutYouEffect>()

    val state = _state
    val events = _events

    /**
     * The aliased import resolves to the package-level updateOnBoardingStep, so this call does not
     * recurse into this method; the coroutine is cancelled when the view model is cleared.
     */
    fun updateOnBoardingStep(step: SippAboutYouStep) {
        viewModelScope.launch {
            sendAboutYouStep(step)
        }
    }
}
