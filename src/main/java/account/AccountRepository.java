package account;

import app.payment.Last4Digits;

import com.renterio.core.Either;
import com.renterio.core.Failure;

import java.time.LocalDate;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Every result is an Either of a Failure or a value, and Unit marks a success with no payload. No
 * argument may be null.
 */
public interface AccountRepository {
    Object isAvailable(@NotNull kotlin.coroutines.Continuation<? super Either<? extends Failure, Boolean>> continuation);

    Object removeBeneficiary(@NotNull String str, @NotNull kotlin.coroutines.Continuation<? super Either<? extends Failure, Unit>> continuation);

    Object scheduleDebit(@NotNull LocalDate localDate, @NotNull Last4Digits last4Digits, @NotNull kotlin.coroutines.Continuation<? super Either<? extends Failure, Unit>> continuation);

    Object submitCode(@NotNull String str, @NotNull kotlin.coroutines.Continuation<? super Either<? extends Failure, Unit>> continuation);
}
