/*
 * Fetches the user's details through UserRepository.getUserDetails. The use case takes no
 * parameters, and its base class is typed to UserDetails.
 */
package com.renterio.app.features.user.usecase

import com.renterio.app.features.user.models.UserDetails
import com.renterio.app.features.user.repository.UserRepository
import com.renterio.rest.interactor.ObservableUseCaseWithoutParams

class GetUserUseCase(private val userRepository: UserRepository) : ObservableUseCaseWithoutParams<UserDetails>() {

    override suspend fun run() = userRepository.getUserDetails()
}
