/*
 * Turns each address operation into one call on the remote service, passed to the source's
 * onNetworkRequest together with a mapper from the raw response to AddressResult and an empty raw
 * value as the third argument. Single-address calls convert their response with
 * toAddressLookupResult, and list calls map every element the same way.
 */
package address.repository

import com.renterio.address.entities.AddressCreateRaw
import com.renterio.address.entities.AddressResponseRaw
import com.renterio.address.models.AddressResult
import com.renterio.core.Either
import com.renterio.core.Failure

/**
 * Implementation of [AddressRepository] that delegates all work
 * to [AddressRemoteSource].
 *
 * All operations always execute a network request – no local
 * caching is applied here.
 */
class AddressRepositoryImpl(
  val remote: AddressRemoteSource
) : AddressRepository {

  /**
   * Builds an AddressCreateRaw from the result plus the state and sends it through the service's
   * createAddress call.
   */
  override suspend fun updateAddress(
    addressResult: AddressResult,
    state: String
  ): Either<Failure, AddressResult> =
    remote.onNetworkRequest(
      remote.service.createAddress(AddressCreateRaw.fromAddressResult(addressResult, state)),
      { it.toAddressLookupResult() }, AddressResponseRaw.empty()
    )

  override suspend fun saveAddress(addressResult: AddressResult): Either<Failure, AddressResult> =
    remote.onNetworkRequest(
      remote.service.saveAddress(AddressResponseRaw.fromAddressResult(addressResult)),
      { it.toAddressLookupResult() }, AddressResponseRaw.empty()
    )

  /**
   * The country argument is fixed to "GB", so only the post code varies between calls.
   */
  override suspend fun lookupAddress(postCode: String): Either<Failure, List<AddressResult>> =
    remote.onNetworkRequest(
      remote.service.lookupAddress(postCode, "GB"),
      { list -> list.map { it.toAddressLookupResult() } }, emptyList()
    )

  override suspend fun getAddresses(): Either<Failure, List<AddressResult>> =
    remote.onNetworkRequest(
      remote.service.getAddresses(),
      { list -> list.map { it.toAddressLookupResult() } }, emptyList()
    )

  /**
   * Requests the same list as getAddresses and maps only its first element.
   */
  override suspend fun getSelectedAddress(): Either<Failure, AddressResult> =
    remote.onNetworkRequest(
      remote.service.getAddresses(),
      { list -> list.first().toAddressLookupResult() }, emptyList()
    )
}
