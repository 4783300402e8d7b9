package app.onboarding.auth;

import com.renterio.core.Failure;
import com.renterio.onboarding.domain.model.phoneentry.SmsOtpAuthorization;

import org.jetbrains.annotations.NotNull;

public interface SmsOtpAuthorizer {
    /**
     * Returns Object. The result arrives through continuation as Either Failure or
     * SmsOtpAuthorization.
     */
    Object requestSmsOtp(@NotNull String str, @NotNull kotlin.coroutines.Continuation<? super com.renterio.core.Either<? extends Failure, SmsOtpAuthorization>> continuation);
}
