/*
 * Asks the repository to send a verification code to a phone number and returns UserDetails.
 * Params wraps the number to fit the single-parameter UseCase contract.
 */
package com.renterio.app.features.user.usecase

import com.renterio.app.features.user.models.PhoneNumber
import com.renterio.app.features.user.models.UserDetails
import com.renterio.app.features.user.repository.UserRepository
import com.renterio.rest.interactor.UseCase

class RequestPhoneVerificationCodeUseCase(private val userRepository: UserRepository) : UseCase<UserDetails, RequestPhoneVerificationCodeUseCase.Params>() {

    override suspend fun run(params: Params) = userRepository.requestPhoneVerification(params.phoneNumber)

    data class Params(val phoneNumber: PhoneNumber)
}
