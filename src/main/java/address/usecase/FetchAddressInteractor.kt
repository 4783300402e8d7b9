package address.usecase

import address.repository.AddressRepository
import com.renterio.address.models.AddressResult
import com.renterio.rest.interactor.UseCaseWithoutParams

class FetchAddressInteractor(
    private val repository: AddressRepository,
) : UseCaseWithoutParams<List<AddressResult>>() {

    /**
     * Returns the repository's address list unchanged, with no filtering or sorting.
     */
    override suspend fun run(): List<AddressResult> {
        return repository.getAddresses()
    }
}
