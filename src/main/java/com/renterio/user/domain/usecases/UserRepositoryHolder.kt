/*
 * Only carries a reference to the remote user source and has no behavior.
 */
package com.renterio.user.domain.usecases

import com.renterio.user.data.remote.UserRemoteDataSource

class UserRepositoryHolder(
  val userRepository: UserRemoteDataSource
)
