/*
 * Exposes account closure as a parameterless UseCase whose run calls the repository's
 * closeAccount; callers get the result typed only as Any.
 */
package com.renterio.app.features.youraccount.usecase

import com.renterio.app.features.youraccount.repository.CloseRequestRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class CloseRequestUseCase(private val closeRequestRepository: CloseRequestRepository)
    : UseCaseWithoutParams<Any>() {

    override suspend fun run() = closeRequestRepository.closeAccount()

}
