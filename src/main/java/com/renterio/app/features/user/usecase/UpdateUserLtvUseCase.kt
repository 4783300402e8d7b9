/*
 * Sends an LtvValue to UserRepository.updateUserLtv and returns an Ltv. The input and the result
 * are different types.
 */
package com.renterio.app.features.user.usecase

import com.renterio.app.features.user.repository.UserRepository
import com.renterio.user.domain.model.Ltv
import com.renterio.user.domain.model.LtvValue
import com.renterio.rest.interactor.UseCase

class UpdateUserLtvUseCase(private val userRepository: UserRepository) : UseCase<Ltv, UpdateUserLtvUseCase.Params>() {

    override suspend fun run(params: Params) = userRepository.updateUserLtv(params.ltvValue)

    data class Params(val ltvValue: LtvValue)
}
