/*
 * Parameterless use case whose only action is clearing user data through the remote source,
 * yielding Unit.
 */
package com.renterio.user.domain.usecases

import com.renterio.rest.interactor.UseCaseWithoutParams
import com.renterio.user.data.remote.UserRemoteDataSource

class GetUserUseCase(
  private val userRepository: UserRemoteDataSource
) : UseCaseWithoutParams<Unit>() {
  override suspend fun run() = userRepository.clearUserData()
}
