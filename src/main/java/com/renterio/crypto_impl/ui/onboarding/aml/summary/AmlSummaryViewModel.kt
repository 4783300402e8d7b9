/*
 * Seeds uiState once, at construction, from the answers already stored on the step. Answer taps
 * are then sent to the screen as ShowAnswerPicker events. No code here changes uiState after that
 * first value.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.crypto.domain.models.CryptoAmlQuestionsStep
import com.renterio.crypto_impl.ui.onboarding.aml.models.AmlQuestionEntry
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.onboarding2.OnBoardingRepository

internal class AmlSummaryViewModel(
    val onboardingId: String,
    val step: CryptoAmlQuestionsStep,
    val onboardingRepository: OnBoardingRepository,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    /**
     * Each !! throws NullPointerException while the view model is being built if that answer is
     * unset, so every answer on the step must be filled before this screen opens.
     */
    val uiState = MutableStateFlow(
        AmlSummaryState(
            fundsOrigin = step.answers.fundsOrigin!!,
            employmentStatus = step.answers.employmentStatus!!,
            netIncome = step.answers.netIncome!!,
            netWorth = step.answers.netWorth!!,
            investmentAppetite = step.answers.investmentAppetite!!,
        )
    )
    /**
     * Created with no replay, so an event emitted while nothing collects is not delivered later.
     */
    val events = MutableSharedFlow<AmlSummaryEvent>()

    /**
     * Despite its name, this saves no answer: it only asks the screen to open the picker for the
     * tapped entry, emitting through emitInScope on viewModelScope.
     */
    fun submitAnswer(id: AmlQuestionEntry) {
        events.emitInScope(
            viewModelScope,
            AmlSummaryEvent.ShowAnswerPicker(id)
        )
    }
}
