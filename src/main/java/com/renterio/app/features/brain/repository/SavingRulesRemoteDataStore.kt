/*
 * Wraps SavingRulesService calls in BaseNetworkRequest.onNetworkRequest and converts the raw
 * responses into SavingRule models. The update overloads differ only in how the request body is
 * built. Each maps the response through toSavingRules and passes SavingRulesRaw.empty() as the
 * third argument.
 */
package com.renterio.app.features.brain.repository

import com.renterio.app.features.brain.entities.SavingRulesRaw
import com.renterio.app.features.brain.models.SavingRule
import com.renterio.app.features.brain.models.UpdatePayDaysSavingRule
import com.renterio.app.features.brain.service.SavingRulesService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

class SavingRulesRemoteDataStore(private val savingRulesService: SavingRulesService) : BaseNetworkRequest() {

    /**
     * Sends the string map as given, without building a SavingRulesRaw from it.
     */
    suspend fun updateSavingRules(id: String, map: Map<String, String>): Either<Failure, SavingRule> =
        onNetworkRequest(savingRulesService.updateSavingRules(id, map), { it.toSavingRules() },
            SavingRulesRaw.empty())

    suspend fun updateSavingRules(id: String, savingRule: SavingRule): Either<Failure, SavingRule> =
        onNetworkRequest(savingRulesService.updateSavingRules(id, SavingRulesRaw.fromSavingRule(savingRule)),
            { it.toSavingRules() },
            SavingRulesRaw.empty())

    suspend fun updateSavingRules(
        id: String,
        updatePayDaysSavingRule: UpdatePayDaysSavingRule
    ): Either<Failure, SavingRule> =
        onNetworkRequest(savingRulesService.updateSavingRules(id, SavingRulesRaw.fromSavingRule(updatePayDaysSavingRule)),
            { it.toSavingRules() },
            SavingRulesRaw.empty())

    /**
     * The response list is converted element by element, so an empty list stays empty; emptyList()
     * fills the third argument here.
     */
    suspend fun getSavingRules(): Either<Failure, List<SavingRule>> =
        onNetworkRequest(savingRulesService.getSavingRules(), { it.map { it.toSavingRules() } }, emptyList())
}
