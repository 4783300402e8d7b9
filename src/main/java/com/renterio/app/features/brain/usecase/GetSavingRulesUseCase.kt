/*
 * Use case without parameters that yields the SavingRule list from SavingRulesRepository. It
 * extends ObservableUseCaseWithoutParams, unlike the profile and splitter getters.
 */
package com.renterio.app.features.brain.usecase

import com.renterio.app.features.brain.repository.SavingRulesRepository
import com.renterio.app.features.brain.models.SavingRule
import com.renterio.rest.interactor.ObservableUseCaseWithoutParams

class GetSavingRulesUseCase(
    private val savingRulesRepository: SavingRulesRepository
) : ObservableUseCaseWithoutParams<List<SavingRule>>() {
    override suspend fun run() = savingRulesRepository.getSavingRules()
}
