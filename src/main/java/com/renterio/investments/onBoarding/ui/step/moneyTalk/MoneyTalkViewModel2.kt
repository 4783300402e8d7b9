/*
 * Keeps the money talk answers and loading flag in a state flow seeded from the step's saved
 * details, and publishes one-off events such as navigation and errors on a shared flow. updateStep
 * saves a finished step through the use case and routes each emitted result through
 * MoneyTalkResultHandler, success to the next-step event and failure to an error message, while
 * selectType asks the screen to open a picker for one answer.
 */
package com.renterio.investments.onBoarding.ui.step.moneyTalk

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.useCase.UpdateOnBoardingStepUseCase
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkSelectionType
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkStep
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import validation.StepValidator

class MoneyTalkViewModel2 constructor(
    val onBoardingId: String,
    val stepDetails: MoneyTalkStep,
    val stepValidator: StepValidator,
    val updateOnBoardingStepUseCase: UpdateOnBoardingStepUseCase,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    val state: MutableStateFlow<MoneyTalkState2> = MutableStateFlow(
        MoneyTalkState2(
            employment = stepDetails.details.employment,
            netWorth = stepDetails.details.netWorth,
            annualIncome = stepDetails.details.annualIncome,
            investmentAppetite = stepDetails.details.investmentAppetite,
            purposeOfActivity = stepDetails.details.purposeOfActivity,
            fundingSource = stepDetails.details.fundingSource
        )
    )
    /**
     * Created with no replay, so an event emitted while nothing collects is not kept for a later
     * collector.
     */
    val events: MutableSharedFlow<MoneyTalkEvent> = MutableSharedFlow()

    fun updateStep(resultStep: MoneyTalkStep) {
        // Runs in viewModelScope, so collection stops when the view model is cleared; each emitted
        // result is offered to both handlers.
        viewModelScope.launch {
            updateOnBoardingStepUseCase(
                UpdateOnBoardingStepUseCase.UpdateOnBoardingStepParams(
                    onBoardingId,
                    resultStep
                )
            ).collect {
                it.onRight(MoneyTalkResultHandler(this@MoneyTalkViewModel2, 2))
                it.onLeft(MoneyTalkResultHandler(this@MoneyTalkViewModel2, 3))
            }
        }
    }

    fun selectType(type: MoneyTalkSelectionType) {
        sendEvent(MoneyTalkEvent.NavigateToMoneyTalkItemSelection(type))
    }

    fun sendEvent(event: MoneyTalkEvent) {
        events.emitInScope(viewModelScope, event)
    }
}
