/*
 * Wraps the saving-rules DAO as a local cache that is also a RefreshPolicy, recording when rules
 * were last written and reporting a one-minute maximum age and a forced flag. isRefreshing hands
 * this object to RefreshPolicyHelper.refreshIfNeeded, and database writes return Either of Failure
 * or Unit through safeSuspendDatabaseCall.
 */
package com.renterio.savers_impl.data.local

import timber.log.Timber
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.repository.RefreshPolicy
import com.renterio.rest.utils.safeSuspendDatabaseCall
import com.renterio.savers.domain.models.SavingRule

class SavingRulesCacheDataStore(private val savingRulesDao: SavingRulesDao) : RefreshPolicy {

    val dao: SavingRulesDao get() = savingRulesDao

    override fun isRefreshing(): Boolean = RefreshPolicy.RefreshPolicyHelper.refreshIfNeeded(this)

    fun refreshIfNeeded(): Boolean = isRefreshing()

    /**
     * Stays 0 until insertSavingRules or setLastRefreshTime stores a time.
     */
    private var lastUpdated: Long = 0
    private var dirty = false
    /**
     * 60 * 1000 milliseconds, so one minute.
     */
    private val cacheTtl = 60 * 1000L

    suspend fun deleteSavingRules(): Either<Failure, Unit> {
        Timber.d("---------------------------> SAVING RULES STORED: %s", savingRulesDao.countSavingRules())
        val dbResponse = safeSuspendDatabaseCall {
            savingRulesDao.deleteAllSavingRules()
        }
        Timber.d("---------------------------> AFTER DELETION FSAVING RULES STORED: %s", savingRulesDao.countSavingRules())

        return dbResponse
    }

    suspend fun insertSavingRule(savingRule: SavingRule):Either<Failure, Unit>  {
        return safeSuspendDatabaseCall {
            savingRulesDao.insertSavingRule(savingRule)
        }
    }


    override fun setLastRefreshTime(lastRefreshTime: Long) {
        this.lastUpdated = lastRefreshTime
    }

    suspend fun insertSavingRules(savingRuleList: List<SavingRule>): Either<Failure, Unit> {
        // The time is stored before the write runs, so it is kept even if the write fails.
        this.lastUpdated = System.currentTimeMillis()
        return safeSuspendDatabaseCall {
            // insertFresh deletes every row and then inserts the list in one transaction, so an
            // empty list leaves the table empty.
            savingRulesDao.insertFresh(savingRuleList)
        }
    }

    override fun getLastRefreshTime(): Long {
        return lastUpdated
    }

    override fun isForced(): Boolean {
        return dirty
    }

    override fun getMaxAge(): Long {
        return cacheTtl
    }

    override fun refresh() {
        dirty = false
    }

    suspend fun hasDataStored(): Boolean {
        Timber.d("---------------------------> SAVING RULES STORED: %s", savingRulesDao.countSavingRules())
        return savingRulesDao.countSavingRules() > 0
    }
}
