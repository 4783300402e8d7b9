/*
 * Declares bank consent operations as Kotlin suspend functions seen from Java. Each takes a
 * trailing Continuation and returns Object, which by the coroutine convention is either the result
 * or a suspension marker. Each result is an Either of a Failure or the value.
 */
package app.banking.repository;

import com.renterio.banks.domain.models.ConsentedInstitution;
import com.renterio.banks.domain.models.Institution;
import com.renterio.banks.domain.models.OtpAuth;
import com.renterio.core.Either;
import com.renterio.core.Failure;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface BankConsentRepository {

    Object getConsentedInstitution(@NotNull Continuation<? super Either<? extends Failure, ConsentedInstitution>> cont);

    /** Deletes the stored institutions (a logout). */
    Object clearCache(@NotNull Continuation<? super Either<? extends Failure, Unit>> cont);

    /**
     * The value side of this Either is a wildcard, so callers get an untyped value and must cast
     * it themselves.
     */
    Object getConsentData(@NotNull String consentId, @NotNull Continuation<? super Either<? extends Failure, ?>> cont);

    Object verifyOtp(@NotNull String consentId, @NotNull OtpAuth otpAuth, @NotNull Continuation<? super Either<? extends Failure, String>> cont);

    Object createConsentToken(@NotNull String institutionId, boolean refreshOnly, @NotNull Continuation<? super Either<? extends Failure, String>> cont);

    Object getInstitution(@NotNull String institutionId, @NotNull Continuation<? super Either<? extends Failure, Institution>> cont);

    /**
     * Takes no Continuation, so it answers at once with a raw Either instead of suspending.
     */
    Either observeConsent(boolean mustHaveAuthorizedAccess);

}
