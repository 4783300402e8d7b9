package com.renterio.app.features.address.usecase

import com.renterio.app.features.address.models.AddressResult
import com.renterio.app.features.address.repository.AddressRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

/**
 * Forwards the address together with its source string; the repository's Either is returned
 * unchanged.
 */
class AddressCreateUseCase(private val addressRepository: AddressRepository)
    : UseCase<AddressCreateUseCase.Params, AddressResult>() {
    override suspend fun run(params: Params): Either<Failure, AddressResult> =
            addressRepository.createAddress(params.addressResult, params.source)

    data class Params(val addressResult: AddressResult, val source: String)
}
