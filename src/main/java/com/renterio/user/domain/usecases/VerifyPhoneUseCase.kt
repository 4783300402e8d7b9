/*
 * Creates a user from a phone number and a verification code through the remote source, and yields
 * the resulting UserDetails.
 */
package com.renterio.user.domain.usecases

import com.renterio.rest.interactor.UseCase
import com.renterio.user.data.remote.UserRemoteDataSource
import com.renterio.user.domain.model.PhoneNumber
import com.renterio.user.domain.model.UserDetails

class VerifyPhoneUseCase(
  private val userRepository: UserRemoteDataSource
) : UseCase<UserDetails, VerifyPhoneUseCase.Params>() {

  /**
   * The number and the code are passed on unchanged as named arguments to createUserWithPhone.
   */
  data class Params(
    val phoneNumber: PhoneNumber,
    val verificationCode: String
  )

  override suspend fun run(params: Params) =
      userRepository.createUserWithPhone(
          phoneNumber = params.phoneNumber,
          verificationCode = params.verificationCode
      )
}
