/*
 * Deletes the current user by forwarding a parameterless run straight to
 * UserRepository.deleteUser, which yields Unit.
 */
package com.renterio.app.features.user.usecase

import com.renterio.app.features.user.repository.UserRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class DeleteUserUseCase(private val userRepository: UserRepository) : UseCaseWithoutParams<Unit>() {

    override suspend fun run() = userRepository.deleteUser()
}
