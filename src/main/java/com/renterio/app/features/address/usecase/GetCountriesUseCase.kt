/*
 * Fetches countries for one CountryStatus. run hands the given status straight to the repository
 * and returns its Either of failure or country list.
 */
package com.renterio.app.features.address.usecase

import com.renterio.app.features.address.models.Country
import com.renterio.app.features.address.models.CountryStatus
import com.renterio.app.features.address.repository.AddressRepository
import com.renterio.rest.interactor.UseCase

class GetCountriesUseCase(
    private val addressRepository: AddressRepository
) : UseCase<List<Country>, CountryStatus>() {
    override suspend fun run(status: CountryStatus) =
        addressRepository.getCountries(status)
}
