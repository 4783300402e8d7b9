/*
 * Updates user fields by passing a key-to-value map unchanged to UserRepository.updateUser, which
 * returns UserDetails.
 */
package com.renterio.app.features.user.usecase

import com.renterio.app.features.user.models.UserDetails
import com.renterio.app.features.user.repository.UserRepository
import com.renterio.rest.interactor.UseCase

class UserUpdateUseCase(private val userRepository: UserRepository) : UseCase<UserDetails, UserUpdateUseCase.Params>() {

    override suspend fun run(params: Params) = userRepository.updateUser(params.map)

    data class Params(val map: Map<String, String>) {
        // Each factory builds a one-entry map, so a call changes one field. For example,
        // updateCasualName("abc") gives {casual_name=abc}.
        companion object {
            fun updateOnBoardingStatus(status: String) = Params(mapOf("onboarding_status" to status))
            fun updateCasualName(casualName: String) = Params(mapOf("casual_name" to casualName))
        }
    }
}
