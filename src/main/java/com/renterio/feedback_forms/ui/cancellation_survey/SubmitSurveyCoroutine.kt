/*
 * Suspending action that submits one prebuilt cancellation form through the view model's
 * repository. Each invoke submits it again.
 */
package com.renterio.feedback_forms.ui.cancellation_survey

import com.renterio.feedback_forms_api.domain.models.cancellation_survey.CancellationSurveyForm

class SubmitSurveyCoroutine(
    private val viewModel: CancellationSurveyViewModel,
    private val form: CancellationSurveyForm,
) {
    suspend operator fun invoke() {
        viewModel.repository.submitCancellationSurvey(form)
    }
}
