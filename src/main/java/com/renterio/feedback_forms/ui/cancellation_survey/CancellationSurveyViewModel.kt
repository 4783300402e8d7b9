package com.renterio.feedback_forms.ui.cancellation_survey

import androidx.lifecycle.ViewModel
import com.renterio.feedback_forms_api.domain.repositories.CancellationSurveyRepository
import com.renterio.subscription.domain.models.SubscriptionCancellationSummary
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** What the survey sheet shows: the feedback typed so far. */
data class SurveyState(val text: String = "")

/**
 * The cancellation survey of a cancelled subscription (details): the feedback that the user types,
 * sent with the subscription's id by SurveyActionCallback.
 */
class CancellationSurveyViewModel(
    val details: SubscriptionCancellationSummary,
    val repository: CancellationSurveyRepository,
) : ViewModel() {

    private val stateFlow = MutableStateFlow(SurveyState())
    val state: StateFlow<SurveyState> = stateFlow.asStateFlow()

    fun onTextChanged(text: String) = stateFlow.update { it.copy(text = text) }
}
