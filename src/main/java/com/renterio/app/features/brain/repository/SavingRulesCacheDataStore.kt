/*
 * Local cache of saving rules backed by SavingRulesDao. Writes (insert and delete-all) go through
 * IDatabaseRequest.onSuspendDatabaseCall and come back as Either<Failure, Unit>. The count and
 * read calls hit the DAO directly, so their exceptions reach the caller.
 */
package com.renterio.app.features.brain.repository

import com.renterio.app.features.brain.database.SavingRulesDao
import com.renterio.app.features.brain.models.SavingRule
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest
import timber.log.Timber

class SavingRulesCacheDataStore(private val savingRulesDao: SavingRulesDao) :
    IDatabaseRequest {

    suspend fun hasDataStored(): Boolean {
        Timber.d(
            "---------------------------> SAVING RULES STORED: %s",
            savingRulesDao.countSavingRules()
        )
        // The count is queried a second time here, apart from the logged value, and any count
        // above zero means data is stored.
        return (savingRulesDao.countSavingRules()) > 0
    }

    suspend fun insertSavingRules(savingRuleList: List<SavingRule>): Either<Failure, Unit> {
        return onSuspendDatabaseCall {
            savingRulesDao.insert(savingRuleList)
        }
    }

    suspend fun getSavingRules(): List<SavingRule> = savingRulesDao.getSavingRules()

    suspend fun deleteSavingRules(): Either<Failure, Unit> {
        Timber.d(
            "---------------------------> SAVING RULES STORED: %s",
            savingRulesDao.countSavingRules()
        )
        return onSuspendDatabaseCall {
            savingRulesDao.deleteAllSavingRules()
        }.also {
            Timber.d(
                "---------------------------> AFTER DELETION FSAVING RULES STORED: %s",
                savingRulesDao.countSavingRules()
            )
        }
    }

}
