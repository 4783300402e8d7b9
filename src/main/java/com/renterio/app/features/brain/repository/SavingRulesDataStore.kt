/*
 * Declares the saving rules store contract: fetch every rule, or update one rule by id from a
 * string field map, a full SavingRule or an UpdatePayDaysSavingRule, each answering with the
 * updated rule or a Failure.
 */
package com.renterio.app.features.brain.repository

import com.renterio.app.features.brain.models.SavingRule
import com.renterio.app.features.brain.models.UpdatePayDaysSavingRule
import com.renterio.core.Either
import com.renterio.core.Failure

interface SavingRulesDataStore {
    suspend fun getSavingRules(): Either<Failure, List<SavingRule>>

    suspend fun updateSavingRules(
        id: String,
        map: Map<String, String>
    ): Either<Failure, SavingRule>

    suspend fun updateSavingRule(
        id: String,
        savingRule: SavingRule
    ): Either<Failure, SavingRule>

    suspend fun updateSavingRule(
        id: String,
        updatePayDaysSavingRule: UpdatePayDaysSavingRule
    ): Either<Failure, SavingRule>
}
