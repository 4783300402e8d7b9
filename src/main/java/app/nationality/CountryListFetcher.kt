/*
 * Fetches countries from the repository, optionally filtered by status and action, with both
 * filters defaulting to null.
 */
package app.nationality

import app.nationalities.repository.CountryRepository
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.nationalities.domain.model.Country
import com.renterio.nationalities.domain.model.CountryAction
import com.renterio.nationalities.domain.model.CountryStatus

class CountryListFetcher(private val repository: CountryRepository) {

    /**
     * The action is sent as the lowercased toString() text of the enum; a null action stays null
     * through the safe calls, so no action filter is passed.
     */
    suspend fun fetchCountries(params: Params): Either<Failure, List<Country>> =
        repository.getCountries(params.status, params.action?.toString()?.lowercase())

    data class Params(
        val status: CountryStatus? = null,
        val action: CountryAction? = null
    )
}
