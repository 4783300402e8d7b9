package address.usecase

import address.repository.AddressRepository
import com.renterio.address.models.AddressResult
import com.renterio.rest.interactor.UseCase

/**
 * Saves one address with its source string and returns whatever AddressResult the repository's
 * update produces.
 */
class SaveAddressInteractor(
    private val addressRepository: AddressRepository,
) : UseCase<AddressResult, SaveAddressInteractor.Params>() {

    override suspend fun run(params: Params): AddressResult {
        return addressRepository.updateAddress(params.addressResult, params.source)
    }

    data class Params(
        val addressResult: AddressResult,
        val source: String,
    )
}
