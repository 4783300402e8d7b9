/*
 * Sends an account close request through the repository; it takes no parameters and returns the
 * repository call's result.
 */
package com.renterio.youraccount_impl.usecase

import accountclosure.CloseRequestRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

internal class CloseRequestUseCase(
    private val closeRequestRepository: CloseRequestRepository
)  : UseCaseWithoutParams<Any>() {

    override suspend fun run() = closeRequestRepository.sendCloseRequest()


}
