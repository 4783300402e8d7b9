/*
 * Declares two suspend token endpoints for the SMS OTP flow, each returning an Either of Failure
 * or IssueTokenRaw.
 */
package app.onboarding3

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.onboarding.data.remote.raw.request.EmailRequestRaw
import com.renterio.onboarding.data.remote.raw.request.IssueTokenRequestRaw
import com.renterio.onboarding.data.remote.raw.IssueTokenRaw
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface SmsOtpTokenApi {
    /**
     * Posts the token request as the body.
     */
    @POST("v1/token/sms_otp")
    suspend fun issueSmsOtpToken(@Body requestBody: IssueTokenRequestRaw): Either<Failure, IssueTokenRaw>

    /**
     * Uses PUT and sends an email request body, yet yields the same IssueTokenRaw type as the POST
     * above.
     */
    @PUT("v1/token/email/sms_otp")
    suspend fun exchangeEmailForSmsOtpToken(@Body requestRaw: EmailRequestRaw): Either<Failure, IssueTokenRaw>
}
