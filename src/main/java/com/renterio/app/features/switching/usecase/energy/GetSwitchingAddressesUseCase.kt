/*
 * Looks up the switching addresses for a post code through SwitchingAddressRepository and returns
 * the list or a Failure as the repository gives it.
 */
package com.renterio.app.features.switching.usecase.energy

import com.renterio.app.features.switching.models.energy.SwitchingAddress
import com.renterio.app.features.switching.repository.energy.SwitchingAddressRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class GetSwitchingAddressesUseCase(private val repository: SwitchingAddressRepository) : UseCase<List<SwitchingAddress>, GetSwitchingAddressesUseCase.Params>()  {
    data class Params(val postCode: String)

    /**
     * The post code is passed on as given, and nothing here checks its format or whether it is
     * empty.
     */
    override suspend fun run(params: Params): Either<Failure, List<SwitchingAddress>> = repository.getAddresses(params.postCode)
}
