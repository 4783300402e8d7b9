package app.onboarding.auth;

import com.renterio.core.Failure;
import com.renterio.onboarding.domain.model.IssueTokenRequestData;
import com.renterio.onboarding.domain.model.Token;

import org.jetbrains.annotations.NotNull;

/**
 * Both calls return Object and deliver Either Failure or Token through the continuation.
 */
public interface TokenIssuer {
    Object issueToken(@NotNull String otp, @NotNull IssueTokenRequestData data, @NotNull kotlin.coroutines.Continuation<? super com.renterio.core.Either<? extends Failure, Token>> continuation);

    /**
     * Unlike issueToken, this variant takes no OTP, only the request data.
     */
    Object issueTokenForData(@NotNull IssueTokenRequestData data, @NotNull kotlin.coroutines.Continuation<? super com.renterio.core.Either<? extends Failure, Token>> continuation);
}
