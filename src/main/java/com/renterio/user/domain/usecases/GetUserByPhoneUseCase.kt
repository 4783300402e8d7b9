/*
 * Exposes the remote source's phone-number submission as a UseCase that yields UserDetails, taking
 * its only input, a PhoneNumber, wrapped in Params.
 */
package com.renterio.user.domain.usecases

import com.renterio.rest.interactor.UseCase
import com.renterio.user.data.remote.UserRemoteDataSource
import com.renterio.user.domain.model.PhoneNumber
import com.renterio.user.domain.model.UserDetails

class GetUserByPhoneUseCase(
  private val userRepository: UserRemoteDataSource
) : UseCase<UserDetails, GetUserByPhoneUseCase.Params>() {

  data class Params(val phoneNumber: PhoneNumber)

  /**
   * The result type is inferred from submitPhoneNumber and has to fit the UserDetails result that
   * UseCase declares.
   */
  override suspend fun run(params: Params) =
      userRepository.submitPhoneNumber(phoneNumber = params.phoneNumber)
}
