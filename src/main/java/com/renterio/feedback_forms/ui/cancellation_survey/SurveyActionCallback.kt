/*
 * Submit handler for the cancellation sheet. It reads the current answer from the sheet's view
 * model and builds a form with the plan id as an extra. It then launches the submission in the
 * view model's coroutine scope.
 */
package com.renterio.feedback_forms.ui.cancellation_survey

import androidx.lifecycle.viewModelScope
import com.renterio.feedback_forms_api.domain.models.cancellation_survey.CancellationSurveyForm
import com.renterio.feedback_forms_api.domain.models.cancellation_survey.EXTRA_PLAN_ID
import kotlinx.coroutines.launch

class SurveyActionCallback(private val bottomSheet: CancellationSurveyBottomSheet) : () -> Unit {
    override fun invoke() {
        with(bottomSheet.viewModel) {
            // The text is read when the callback runs, so the form carries whatever was typed at
            // that moment. An empty answer is sent unchanged.
            val text = state.value.text
            val form = CancellationSurveyForm(
                feedback = text,
                extras = mapOf(
                    EXTRA_PLAN_ID to details.id
                )
            )
            // viewModelScope ties the request to the view model rather than the dialog, so it is
            // cancelled only when the view model is cleared.
            viewModelScope.launch {
                SubmitSurveyCoroutine(this@with, form)()
            }
        }
    }
}
