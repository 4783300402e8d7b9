package com.renterio.app.features.address.usecase

import com.renterio.app.features.address.models.AddressResultList
import com.renterio.app.features.address.repository.AddressRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

private const val FIND_YOUR_ADDRESS_COUNTRY_CODE = "GB"

/**
 * Lookups always go to the GB country code, whatever postal code is passed.
 */
class AddressLookupUseCase(private val addressRepository: AddressRepository)
    : UseCase<String, AddressResultList>() {

    /**
     * The postal code is passed through unmodified.
     */
    override suspend fun run(postalCode: String): Either<Failure, AddressResultList> =
            addressRepository.getAddressLookup(
                    FIND_YOUR_ADDRESS_COUNTRY_CODE,
                    postalCode
            )
}
