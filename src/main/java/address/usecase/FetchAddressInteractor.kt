/*
 * Wraps the repository's getAddresses call as a parameterless use case, passing its Either of a
 * Failure or the address list through unchanged.
 */
package address.usecase

import address.repository.AddressRepository
import com.renterio.address.models.AddressResult
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.interactor.UseCaseWithoutParams

class FetchAddressInteractor(
    private val repository: AddressRepository,
) : UseCaseWithoutParams<List<AddressResult>>() {

    override suspend fun run(): Either<Failure, List<AddressResult>> {
        return repository.getAddresses()
    }
}
