/*
 * Declares the Retrofit endpoints for feedback forms: fetching a form, answering it, sending extra
 * feedback and sending a cancellation survey. Each is a suspend call whose declared result is an
 * Either of Failure or a payload, with Unit for the three POSTs, so callers branch on that value.
 */
package feedback.remote

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.feedback_forms.data.remote.raw.CancellationSurveyFormRaw
import com.renterio.feedback_forms.data.remote.raw.ExtraFeedbackBodyRaw
import com.renterio.feedback_forms.data.remote.raw.FeedbackFormRaw
import com.renterio.feedback_forms.data.remote.raw.FeedbackFormRespondBodyRaw
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface FeedbackFormsApi {
    @GET("v1/feedback_forms")
    suspend fun getFeedbackForm(): Either<Failure, FeedbackFormRaw>

    @POST("v2/feedback_forms")
    suspend fun respondToFeedbackForm(
        @Body body: FeedbackFormRespondBodyRaw
    ): Either<Failure, Unit>

    @POST("v1/feedback_forms/extra")
    suspend fun submitExtraFeedback(
        @Body body: ExtraFeedbackBodyRaw
    ): Either<Failure, Unit>

    /**
     * This path starts with a slash, so Retrofit resolves it from the host root instead of
     * appending it to the base URL's path.
     */
    @POST("/v1/feedback_forms/add")
    suspend fun submitCancellationSurvey(
        @Body request: CancellationSurveyFormRaw
    ): Either<Failure, Unit>
}
