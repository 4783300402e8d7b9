package address.usecase

import address.repository.AddressRepository
import com.renterio.address.models.AddressResult
import com.renterio.rest.interactor.UseCaseWithoutParams

class DeleteAddressInteractor(
    private val repository: AddressRepository,
) : UseCaseWithoutParams<AddressResult?>() {

    /**
     * The result is nullable, so callers must handle no address coming back.
     */
    override suspend fun run(): AddressResult? {
        return repository.getSelectedAddress()
    }
}
