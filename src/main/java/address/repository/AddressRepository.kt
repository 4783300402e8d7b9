package address.repository

import com.renterio.address.models.AddressResult
import com.renterio.core.Either
import com.renterio.core.Failure

/**
 * Every call suspends. Typed results arrive as an Either, so a
 * Failure comes back as a value instead of being thrown.
 */
interface AddressRepository {
    /**
     * addressId names the stored address that the input replaces.
     */
    suspend fun updateAddress(input: AddressResult, addressId: String): Either<Failure, AddressResult>

    suspend fun saveAddress(address: AddressResult): Either<Failure, AddressResult>

    suspend fun lookupAddress(postcode: String): Either<Failure, List<AddressResult>>

    suspend fun getAddresses(): Either<Failure, List<AddressResult>>

    suspend fun getSelectedAddress(): Either<Failure, AddressResult>
}
