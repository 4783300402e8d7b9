/*
 * Finds switching addresses for a postcode. It calls SwitchingAddressService and maps the raw
 * response to SwitchingAddress models through BaseNetworkRequest.onNetworkRequest, which wraps the
 * outcome in Either.
 */
package com.renterio.app.features.switching.repository.energy

import com.renterio.app.features.switching.entities.SwitchingAddressesRaw
import com.renterio.app.features.switching.models.energy.SwitchingAddress
import com.renterio.app.features.switching.service.energy.SwitchingAddressService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

interface SwitchingAddressRepository {
    suspend fun getAddresses(postCode: String): Either<Failure, List<SwitchingAddress>>

    class SwitchingAddressRepositoryImplementation(
        private val service: SwitchingAddressService
    ) : BaseNetworkRequest(), SwitchingAddressRepository {

        // The postcode goes both to the service call and to toModelList. An empty
        // SwitchingAddressesRaw is supplied as the third argument to onNetworkRequest.
        override suspend fun getAddresses(postCode: String) =
            onNetworkRequest(
                service.getAddresses(postCode),
                { it.toModelList(postCode) },
                SwitchingAddressesRaw()
            )
    }
}
