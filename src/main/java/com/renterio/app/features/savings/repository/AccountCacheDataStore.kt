/*
 * Serves as a local cache for savings accounts and goal-completion records, backed by two DAOs.
 * The account read methods return DAO results directly. Every write, delete and goal query runs
 * inside onSuspendDatabaseCall from IDatabaseRequest and comes back as an Either carrying a
 * Failure or the result.
 */
package com.renterio.app.features.savings.repository

import com.renterio.app.features.savings.database.AccountDao
import com.renterio.app.features.savings.database.GoalCompletedDao
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.models.GoalCompleted
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest

class AccountCacheDataStore(
    private val accountDao: AccountDao,
    private val goalCompletedDao: GoalCompletedDao
): IDatabaseRequest {

    /**
     * Gives false only when the count is zero, so a single stored account counts as cached data.
     */
    suspend fun hasDataStored() = accountDao.countAccount() > 0

    /**
     * This read is not wrapped, so anything the DAO throws reaches the caller rather than becoming
     * a Failure.
     */
    suspend fun getAccount(accountID: String) = accountDao.getAccount(accountID)

    suspend fun getAccounts() = accountDao.getAccounts()

    suspend fun insertAccountsToDb(accountList: List<Account>): Either<Failure, Unit> {
        return onSuspendDatabaseCall { accountDao.insert(accountList) }
    }

    suspend fun insertAccountToDb(account: Account): Either<Failure, Unit> {
        return onSuspendDatabaseCall { accountDao.insert(account) }
    }

    suspend fun deleteAccountFromDb(id: String): Either<Failure, Unit> {
        return onSuspendDatabaseCall { accountDao.deleteAccount(id) }
    }

    suspend fun deleteAccountsFromDb(): Either<Failure, Unit> {
        return onSuspendDatabaseCall { accountDao.deleteAccounts() }
    }

    suspend fun getGoalCompleted(
        accountID: String
    ): Either<Failure, Boolean> {
        // Any count above zero means completed: one or several records give true, none gives
        // false.
        return onSuspendDatabaseCall { goalCompletedDao.goalCompletedFlowForAccount(accountID) > 0 }
    }

    suspend fun setGoalCompleted(goalCompleted: GoalCompleted): Either<Failure, Unit> {
        return onSuspendDatabaseCall { goalCompletedDao.insert(goalCompleted) }
    }

    suspend fun deleteGoal(accountID: String): Either<Failure, Unit> {
        return onSuspendDatabaseCall { goalCompletedDao.deleteGoal(accountID) }
    }

    suspend fun deleteAllGoals(): Either<Failure, Unit> {
        return onSuspendDatabaseCall { goalCompletedDao.deleteAllGoals() }
    }
}
