/*
 * Submits a phone number together with a verification code through
 * UserRepository.verifyPhoneNumber, which returns UserDetails.
 */
package com.renterio.app.features.user.usecase

import com.renterio.app.features.user.models.PhoneNumber
import com.renterio.app.features.user.models.UserDetails
import com.renterio.app.features.user.repository.UserRepository
import com.renterio.rest.interactor.UseCase

class SubmitPhoneVerificationCodeUseCase(private val userRepository: UserRepository) : UseCase<UserDetails, SubmitPhoneVerificationCodeUseCase.Params>() {

    override suspend fun run(params: Params) = userRepository.verifyPhoneNumber(params.phoneNumber, params.verificationCode)

    /**
     * The code is passed on as a raw String, and this use case does no format check on it.
     */
    data class Params(val phoneNumber: PhoneNumber,
                      val verificationCode: String)
}
