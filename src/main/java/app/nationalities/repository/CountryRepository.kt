/*
 * Declares a suspending country lookup, filtered by an optional status and an optional query, that
 * yields either a Failure or the list.
 */
package app.nationalities.repository

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.nationalities.domain.model.Country
import com.renterio.nationalities.domain.model.CountryStatus

interface CountryRepository {
    suspend fun getCountries(countryStatus: CountryStatus?, query: String?): Either<Failure, List<Country>>
}
