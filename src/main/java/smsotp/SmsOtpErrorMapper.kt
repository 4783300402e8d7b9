/*
 * Turns a Failure into an SMS OTP authorization error by matching both the HTTP status and the
 * error code.
 */
package smsotp

import com.renterio.core.Failure
import com.renterio.onboarding.ui.common.error.SmsOtpAuthorizationError
import java.net.HttpURLConnection

fun Failure.toSmsOtpAuthorizationError(): SmsOtpAuthorizationError = when {
    // Both values must match: a 422 with any other code, or any other kind of Failure, falls
    // through to GENERIC_ERROR.
    this is Failure.Error && status == 422 && code == "mobile_validation_error" -> SmsOtpAuthorizationError.INVALID_PHONE_NUMBER
    this is Failure.Error && status == 429 && code == "too_many_requests" -> SmsOtpAuthorizationError.NO_REMAINING_ATTEMPTS
    this is Failure.Error && status == HttpURLConnection.HTTP_BAD_GATEWAY && code == "provider_sms_error" -> SmsOtpAuthorizationError.SMS_PROVIDER_ERROR
    else -> SmsOtpAuthorizationError.GENERIC_ERROR
}
