/*
 * Remote-backed SavingRulesDataStore that forwards each call unchanged to
 * SavingRulesRemoteDataStore, so its results, including any Failure, are exactly those of the
 * remote store.
 */
package com.renterio.app.features.brain.repository

import com.renterio.app.features.brain.models.SavingRule
import com.renterio.app.features.brain.models.UpdatePayDaysSavingRule
import com.renterio.core.Either
import com.renterio.core.Failure

class SavingRulesRemoteData(private val remoteData: SavingRulesRemoteDataStore) : SavingRulesDataStore {

    override suspend fun getSavingRules(): Either<Failure, List<SavingRule>> = remoteData.getSavingRules()

    override suspend fun updateSavingRules(id: String, map: Map<String, String>) =
        remoteData.updateSavingRules(id, map)

    /**
     * Both updateSavingRule overloads reach the matching remote updateSavingRules overload, which
     * is picked at compile time by the argument type.
     */
    override suspend fun updateSavingRule(id: String, savingRule: SavingRule) =
        remoteData.updateSavingRules(id, savingRule)

    override suspend fun updateSavingRule(
        id: String,
        updatePayDaysSavingRule: UpdatePayDaysSavingRule
    ) = remoteData.updateSavingRules(id, updatePayDaysSavingRule)

}
