/*
 * Declares a suspending lookup of phone countries whose result, an Either holding a Failure or the
 * PhoneCountries, arrives through the Continuation.
 */
package app.nationalities.repository;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.nationalities.domain.model.PhoneCountries;

import org.jetbrains.annotations.NotNull;

public interface PhoneCountriesRepository {
    Object getPhoneCountries(@NotNull kotlin.coroutines.Continuation<? super Either<? extends Failure, PhoneCountries>> continuation);
}
