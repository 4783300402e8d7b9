package smsotp

import com.renterio.core.Failure
import com.renterio.onboarding.ui.common.error.SmsOtpAuthorizationError

/**
 * A specific error needs both its status and its code to match; anything else becomes
 * GENERIC_ERROR.
 */
fun Failure.toSmsOtpAuthorizationError(): SmsOtpAuthorizationError = when {
    this is Failure.Error && status == 422 && code == "mobile_validation_error" -> SmsOtpAuthorizationError.INVALID_PHONE_NUMBER
    this is Failure.Error && status == 429 && code == "too_many_requests" -> SmsOtpAuthorizationError.NO_REMAINING_ATTEMPTS
    this is Failure.Error && status == 502 && code == "provider_sms_error" -> SmsOtpAuthorizationError.SMS_PROVIDER_ERROR
    else -> SmsOtpAuthorizationError.GENERIC_ERROR
}
