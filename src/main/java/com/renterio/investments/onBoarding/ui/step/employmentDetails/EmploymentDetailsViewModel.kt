/*
 * Holds the employment details screen state and saves the edited step, picking the save path by
 * step mode. The initial state is built once from the step details, with both button variants
 * chosen by mode. A save collects results from either the onboarding repository or the standalone
 * update use case. Each result emits a navigation or error effect through the shared flow, then
 * clears the loading flag.
 */
package com.renterio.investments.onBoarding.ui.step.employmentDetails

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.onboarding2.OnBoardingRepository
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.core.andThen
import com.renterio.feature.investments.onboarding.domain.useCase.StepUpdateUseCase
import com.renterio.investments.onBoarding.domain.model.StepMode
import com.renterio.investments.onBoarding.domain.model.step.EmploymentDetailsStep
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import misc.placeholder.EmploymentDetailsUseCase

class EmploymentDetailsViewModel(
    private val onboardingId: String,
    val stepDetails: EmploymentDetailsStep,
    private val stepMode: StepMode,
    private val stepValidator: EmploymentDetailsUseCase,
    private val onboardingRepository: OnBoardingRepository,
    private val updateStandaloneOnBoardingStepUseCase: StepUpdateUseCase,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    /**
     * Missing job title and employer name become empty strings, and a null skippable flag counts
     * as not skippable; the employer address is passed through unchanged.
     */
    val uiState = MutableStateFlow(
        EmploymentDetailsView.State(
            closeButtonVersion = when (stepMode) {
                StepMode.ON_BOARDING_FLOW -> EmploymentDetailsView.State.CloseButtonVersion.BACK_ARROW
                StepMode.STANDALONE -> EmploymentDetailsView.State.CloseButtonVersion.CLOSE
            },
            ctaButtonVersion = when (stepMode) {
                StepMode.ON_BOARDING_FLOW -> EmploymentDetailsView.State.CtaButtonVersion.CONTINUE
                StepMode.STANDALONE -> EmploymentDetailsView.State.CtaButtonVersion.DONE
            },
            stepDetails.details.jobTitle.orEmpty(),
            stepDetails.details.employerName.orEmpty(),
            stepDetails.details.employerAddress,
            isSkippable = stepDetails.skippable ?: false,
        )
    )

    /**
     * With default settings this flow has no replay, so an effect emitted while nothing is
     * collecting is not delivered later.
     */
    val effects = MutableSharedFlow<EmploymentDetailsAction>()

    /**
     * Each call launches a new coroutine, so repeated calls run their saves side by side.
     */
    fun updateStep(step: EmploymentDetailsStep) {
        when (stepMode) {
            StepMode.ON_BOARDING_FLOW -> {
                viewModelScope.launch {
                    onboardingRepository.saveStep(onboardingId, step).collect {
                        // The step sent with NextStep is the one returned by the repository, which
                        // shadows the parameter of the same name.
                        it.onRight { step ->
                            updateEffect(
                                EmploymentDetailsAction.NavigationEvent.NextStep(onboardingId, step)
                            )
                        }
                        // Only the failure's error message, which may be null, reaches the screen.
                        it.onLeft { failure ->
                            updateEffect(
                                EmploymentDetailsAction.ErrorMessage(failure.errorMessageOrNull)
                            )
                        }
                        // The loading flag is cleared after the effect for this result has been
                        // launched.
                        it.andThen {
                            uiState.update { state -> state.copy(isLoading = false) }
                        }
                    }
                }
            }

            StepMode.STANDALONE -> {
                viewModelScope.launch {
                    updateStandaloneOnBoardingStepUseCase(
                        StepUpdateUseCase.StepUpdateParams(
                            onBoardingId = onboardingId,
                            onBoardingStep = step,
                        )
                    ).collect { result ->
                        result.onRight {
                            // A standalone save ends the whole flow instead of moving on to a next
                            // step.
                            updateEffect(EmploymentDetailsAction.ExitFlow)
                        }
                        result.onLeft {
                            // Standalone failures show the default error message and drop the
                            // failure's own details.
                            updateEffect(EmploymentDetailsAction.ErrorMessage())
                        }
                        result.andThen {
                            uiState.update { state -> state.copy(isLoading = false) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Emitting inside a new coroutine lets non-suspending callers, such as the fragment's close
     * action, send effects.
     */
    fun updateEffect(action: EmploymentDetailsAction) {
        viewModelScope.launch {
            effects.emit(action)
        }
    }
}
