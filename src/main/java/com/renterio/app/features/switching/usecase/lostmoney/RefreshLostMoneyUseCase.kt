/*
 * Parameterless use case that returns a LostMoneyScreen from the repository's
 * refreshLostMoneyScreen, where LostMoneyUseCase calls getLostMoneyScreen for the same type.
 */
package com.renterio.app.features.switching.usecase.lostmoney

import com.renterio.app.features.switching.models.lostmoney.LostMoneyScreen
import com.renterio.app.features.switching.repository.lostmoney.LostMoneyRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class RefreshLostMoneyUseCase(private val lostMoneyRepository: LostMoneyRepository) : UseCaseWithoutParams<LostMoneyScreen>() {
    override suspend fun run() = lostMoneyRepository.refreshLostMoneyScreen()
}
