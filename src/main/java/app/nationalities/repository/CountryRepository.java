package app.nationalities.repository;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.nationalities.domain.model.Country;
import com.renterio.nationalities.domain.model.CountryStatus;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The result type lets the answer be either a Failure or a list of Country.
 */
public interface CountryRepository {
    Object getCountries(CountryStatus countryStatus, String query, @NotNull Cu.a_2<? super Either<? extends Failure, ? extends List<Country>>> continuation);
}
