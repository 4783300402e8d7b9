/*
 * Use case with no parameters that asks SavingRulesRepository to delete saving rules and yields
 * Unit.
 */
package com.renterio.app.features.brain.usecase

import com.renterio.app.features.brain.repository.SavingRulesRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class DeleteSavingRulesUseCase(
    private val savingRulesRepository: SavingRulesRepository
) : UseCaseWithoutParams<Unit>() {
    override suspend fun run() = savingRulesRepository.deleteSavingRules()
}
