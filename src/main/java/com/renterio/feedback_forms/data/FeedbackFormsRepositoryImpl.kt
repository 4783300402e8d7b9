/*
 * Connects the feedback domain models to the feedback API. The submit and respond calls each turn
 * their domain argument into a raw body with a private toRaw extension and return the API's Either
 * as it comes back. reviewForm fetches the current form and maps a successful response to a domain
 * FeedbackForm. The class holds no state besides the API.
 */
package com.renterio.feedback_forms.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.feedback_forms.data.remote.raw.CancellationSurveyFormRaw
import com.renterio.feedback_forms.data.remote.raw.FeedbackFormActionRaw
import com.renterio.feedback_forms.data.remote.raw.toDomain
import com.renterio.feedback_forms.data.remote.raw.FeedbackFormRespondBodyRaw
import com.renterio.feedback_forms_api.domain.models.FeedbackForm
import com.renterio.feedback_forms_api.domain.models.FeedbackFormAction
import com.renterio.feedback_forms_api.domain.models.FeedbackFormRespondCriteria
import com.renterio.feedback_forms_api.domain.models.cancellation_survey.CancellationSurveyForm
import com.renterio.feedback_forms_api.domain.repositories.CancellationSurveyRepository
import feedback.remote.FeedbackFormsApi

class FeedbackFormsRepositoryImpl(private val api: FeedbackFormsApi) :
    CancellationSurveyRepository {

    override suspend fun submitCancellationSurvey(form: CancellationSurveyForm): Either<Failure, Unit> {
        return api.submitCancellationSurvey(form.toRaw())
    }

    override suspend fun respondToFeedbackForm(criteria: FeedbackFormRespondCriteria): Either<Failure, Unit> {
        return api.respondToFeedbackForm(criteria.toRaw())
    }

    suspend fun reviewForm(): Either<Failure, FeedbackForm?> {
        val either = api.getFeedbackForm()
        return either.map { raw ->
            raw.feedback.toDomain()
        }
    }
}

private fun CancellationSurveyForm.toRaw() = CancellationSurveyFormRaw(
    id = id,
    feedback = feedback,
    extras = extras
)

private fun FeedbackFormRespondCriteria.toRaw() = FeedbackFormRespondBodyRaw(
    id = id,
    action = when (action) {
        FeedbackFormAction.DISMISSED -> FeedbackFormActionRaw.DISMISSED
        FeedbackFormAction.ANSWERED -> FeedbackFormActionRaw.ANSWERED
    },
    score = score?.toString()
)
