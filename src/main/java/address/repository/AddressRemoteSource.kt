package address.repository

import address.service.AddressService
import com.renterio.rest.utils.BaseNetworkRequest

/**
 * Remote network source for [AddressRepository].
 */
class AddressRemoteSource(
  val service: AddressService
) : BaseNetworkRequest()
