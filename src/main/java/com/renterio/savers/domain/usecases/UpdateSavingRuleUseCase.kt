/*
 * Applies one kind of saving-rule update through the repository and picks it from whichever Params
 * field is set. run only delegates to updateSavingRule, which checks the fields in a fixed order.
 */
package com.renterio.savers.domain.usecases

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.interactor.UseCase
import com.renterio.savers.domain.models.SaverConfig
import com.renterio.savers.domain.models.SavingRule
import com.renterio.savers.domain.models.UpdatePayDaysSavingRule
import domain.repository.SavingRuleRepository

class UpdateSavingRuleUseCase(
    private val repository: SavingRuleRepository
) : UseCase<SavingRule, UpdateSavingRuleUseCase.Params>() {

    /**
     * Only id is required. If several optional fields are set, only the first one in
     * updateSavingRule's order is used.
     */
    data class Params(
        val id: String,
        val savingRule: SavingRule? = null,
        val map: Map<String, String>? = null,
        val updatePayDaysSavingRule: UpdatePayDaysSavingRule? = null,
        val updateConfig: SaverConfig? = null,
    )

    override suspend fun run(params: Params): Either<Failure, SavingRule> {
        return updateSavingRule(params)
    }

    suspend fun updateSavingRule(params: Params): Either<Failure, SavingRule> {
        // The value is copied to a local so that the null check smart-casts it for the call below.
        val savingRule = params.savingRule
        return if (savingRule != null) {
            repository.updateSavingRule(params.id, savingRule)
        } else if (params.updatePayDaysSavingRule != null) {
            repository.updatePayDaysSavingRule(params.id, params.updatePayDaysSavingRule)
        } else if (params.updateConfig != null) {
            repository.updateSaverConfig(params.id, params.updateConfig)
        } else {
            // This fallback runs when savingRule, updatePayDaysSavingRule and updateConfig are all
            // null. A null map is sent as empty, so Params(id) passes emptyMap().
            repository.createSavingRule(params.id, params.map.orEmpty())
        }
    }
}
