package app.payments2;

import com.renterio.core.Either;
import com.renterio.core.Failure;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * A success carries only Unit; anything else a caller needs comes on the Failure side.
 */
public interface PaymentSubmitter {

    /**
     * Suspending call that resolves to either a failure or success.
     */
    Object submit(@NotNull String paymentId, @NotNull String signedBlob, @NotNull Continuation<? super Either<? extends Failure, Unit>> continuation);
}
