package app.onboarding.auth

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.onboarding.domain.model.phoneentry.SmsOtpAuthorization

interface SmsOtpAuthorizer {
    /**
     * The result arrives as Either Failure or SmsOtpAuthorization.
     */
    suspend fun requestSmsOtp(str: String): Either<Failure, SmsOtpAuthorization>
}
