package com.renterio.feedback_forms_api.domain.repositories

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.feedback_forms_api.domain.models.FeedbackFormRespondCriteria
import com.renterio.feedback_forms_api.domain.models.cancellation_survey.CancellationSurveyForm

/** Sends a subscription's cancellation survey and the answers to a feedback form. */
interface CancellationSurveyRepository {
    suspend fun submitCancellationSurvey(form: CancellationSurveyForm): Either<Failure, Unit>

    suspend fun respondToFeedbackForm(criteria: FeedbackFormRespondCriteria): Either<Failure, Unit>
}
