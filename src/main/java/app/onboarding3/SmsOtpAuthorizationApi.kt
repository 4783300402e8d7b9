/*
 * Declares the suspend endpoint that posts an SMS OTP authorization request as the JSON body and
 * returns an Either of Failure or the raw response.
 */
package app.onboarding3

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.onboarding.data.remote.request.SmsOtpAuthorizationRequestRaw
import com.renterio.onboarding.data.remote.response.SmsOtpAuthorizationResponseRaw
import retrofit2.http.Body
import retrofit2.http.POST

interface SmsOtpAuthorizationApi {
    @POST("v1/authorize/sms_otp")
    suspend fun authorizeSmsOtp(@Body body: SmsOtpAuthorizationRequestRaw): Either<Failure, SmsOtpAuthorizationResponseRaw>
}
