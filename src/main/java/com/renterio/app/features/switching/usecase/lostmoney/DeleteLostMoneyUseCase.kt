/*
 * Parameterless use case whose run hands straight to the repository to delete the stored lost
 * money screen, returning Unit.
 */
package com.renterio.app.features.switching.usecase.lostmoney

import com.renterio.app.features.switching.repository.lostmoney.LostMoneyRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class DeleteLostMoneyUseCase(private val lostMoneyRepository: LostMoneyRepository) : UseCaseWithoutParams<Unit>() {
    override suspend fun run() = lostMoneyRepository.deleteLostMoneyScreen()
}
