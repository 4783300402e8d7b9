package com.renterio.app.features.brain.usecase

import com.renterio.app.features.brain.models.SavingRule
import com.renterio.app.features.brain.models.UpdatePayDaysSavingRule
import com.renterio.app.features.brain.repository.SavingRulesRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class UpdateSavingRulesUseCase(
    private val savingRulesRepository: SavingRulesRepository
) : UseCase<SavingRule, UpdateSavingRulesUseCase.Params>() {

    /**
     * Only id is required; set one of the three payloads.
     */
    data class Params(
        val id: String,
        val savingRule: SavingRule? = null,
        val map: Map<String, String>? = null,
        val updatePayDaysSavingRule: UpdatePayDaysSavingRule? = null,
    )

    /**
     * Checked in order: savingRule beats updatePayDaysSavingRule, which beats map. If all three
     * are null, an empty map is sent.
     */
    override suspend fun run(params: Params): Either<Failure, SavingRule> = when {
        params.savingRule != null -> savingRulesRepository.updateSavingRules(
            params.id, params.savingRule)
        params.updatePayDaysSavingRule != null -> savingRulesRepository.updateSavingRules(
            params.id, params.updatePayDaysSavingRule)
        else -> savingRulesRepository.updateSavingRules(params.id, params.map.orEmpty())
    }
}
