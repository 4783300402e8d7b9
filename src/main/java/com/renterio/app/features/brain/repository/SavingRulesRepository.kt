/*
 * Declares the saving-rule repository and a nested implementation that hands every call to
 * SavingRulesDataStoreFactory. Reads come back as a Flow of rule lists. Deletion and updates
 * return an Either holding either a Failure or the result.
 */
package com.renterio.app.features.brain.repository

import com.renterio.app.features.brain.models.SavingRule
import com.renterio.app.features.brain.models.UpdatePayDaysSavingRule
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow

interface SavingRulesRepository {

    suspend fun getSavingRules(): Flow<List<SavingRule>>

    suspend fun deleteSavingRules(): Either<Failure, Unit>

    suspend fun updateSavingRules(id: String, params: Map<String, String>): Either<Failure, SavingRule>

    suspend fun updateSavingRules(id: String, savingRule: SavingRule): Either<Failure, SavingRule>

    suspend fun updateSavingRules(
            id: String,
            updatePayDaysSavingRule: UpdatePayDaysSavingRule): Either<Failure, SavingRule>

    /**
     * Adds no logic of its own; results and failures are whatever the factory returns.
     */
    class SavingRulesRepositoryImplementation(private val factory: SavingRulesDataStoreFactory) : SavingRulesRepository {

        override suspend fun getSavingRules(): Flow<List<SavingRule>> = factory.getSavingRules()

        override suspend fun deleteSavingRules() = factory.delete()

        // Only the map overload goes to factory.updateSavingRules; the two typed overloads below
        // go to factory.updateSavingRule.
        override suspend fun updateSavingRules(id: String, params: Map<String, String>) =
            factory.updateSavingRules(id, params)

        override suspend fun updateSavingRules(id: String, savingRule: SavingRule) =
            factory.updateSavingRule(id, savingRule)

        override suspend fun updateSavingRules(id: String, updatePayDaysSavingRule: UpdatePayDaysSavingRule) =
            factory.updateSavingRule(id, updatePayDaysSavingRule)
    }
}
