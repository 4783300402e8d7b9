/*
 * Fetches countries without a status filter argument: run passes null where GetCountriesUseCase
 * passes the caller's CountryStatus.
 */
package com.renterio.app.features.address.usecase

import com.renterio.app.features.address.models.Country
import com.renterio.app.features.address.repository.AddressRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class GetAllCountriesUseCase(
    private val addressRepository: AddressRepository
) : UseCaseWithoutParams<List<Country>>() {
    override suspend fun run() = addressRepository.getCountries(null)
}
