/*
 * Wraps the repository's update call as a use case. run unpacks the single address from Params and
 * returns whatever Either the repository gives back.
 */
package com.renterio.app.features.address.usecase

import com.renterio.app.features.address.models.AddressResult
import com.renterio.app.features.address.repository.AddressRepository
import com.renterio.rest.interactor.UseCase

class AddressUpdateUseCase(private val addressRepository: AddressRepository)
    : UseCase<AddressResult, AddressUpdateUseCase.Params>() {
    override suspend fun run(params: Params) =
            addressRepository.updateAddress(params.addressResult)

    data class Params(val addressResult: AddressResult)
}
