/*
 * Exposes the remote user source and declares a holder type for string-to-string maps.
 */
package com.renterio.user.domain.usecases

import com.renterio.user.data.remote.UserRemoteDataSource

class UserRepositoryWrapper(
  val userRepository: UserRemoteDataSource
) {
  data class MapParams(val map: Map<String, String>) {
    /**
     * The empty companion lets callers declare companion extension functions on MapParams.
     */
    companion object
  }
}
