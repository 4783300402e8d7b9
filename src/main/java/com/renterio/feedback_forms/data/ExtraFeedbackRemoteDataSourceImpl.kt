/*
 * Sends a token and feedback text to the feedback API by wrapping them in an ExtraFeedbackBodyRaw,
 * with the token as the body's id, and returns the API's Either result unchanged.
 */
package com.renterio.feedback_forms.data

import app.payments2.PaymentSubmitter
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.feedback_forms.data.remote.raw.ExtraFeedbackBodyRaw
import feedback.remote.FeedbackFormsApi

class ExtraFeedbackRemoteDataSourceImpl(
    private val api: FeedbackFormsApi
) : PaymentSubmitter {
    override suspend fun submit(token: String, feedback: String): Either<Failure, Unit> {
        return api.submitExtraFeedback(
            ExtraFeedbackBodyRaw(
                id = token,
                feedback = feedback
            )
        )
    }
}
