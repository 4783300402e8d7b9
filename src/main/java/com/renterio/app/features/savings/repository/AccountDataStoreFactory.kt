/*
 * Coordinates savings account data between a local cache store and a remote store, acting as the
 * FlowFactory for the account list. Read methods hand getAndEmit a block that reads the local
 * store. The FlowFactory overrides expose local reads, remote fetches and saving of fetched lists.
 * Create, update and delete set shouldInvalidate before touching either store. Goal-completion
 * calls go only to the local store.
 */
package com.renterio.app.features.savings.repository

import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.models.AccountDefault
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.models.GoalCompleted
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onSuccess
import com.renterio.rest.repository.FlowFactory

import kotlinx.coroutines.flow.Flow

class AccountDataStoreFactory(
    private val localDataSource: AccountCacheDataStore,
    private val remoteDataSource: AccountRemoteDataStore
) : FlowFactory<List<Account>> {

    /**
     * 1000 * 60 gives 60000 milliseconds, one minute.
     */
    override val cacheThresholdInMillis: Long = (1000 * 60).toLong()
    override var lastCachedTimestamp: Long = 0
    override var shouldInvalidate: Boolean = false

    suspend fun getPrimaryAccount(): Flow<Account> = getAndEmit {
        // isPrimary!! throws on the first checked account whose flag is null, and first throws if
        // no account has the flag set to true.
        localData()
            .first { account ->
                account.isPrimary!!
            }
    }

    suspend fun getAccount(id: String): Flow<Account> = getAndEmit {
        localDataSource.getAccount(id)
    }

    suspend fun getAccounts(): Flow<List<Account>> = getAndEmit {
        localData()
    }

    suspend fun deleteAllAccounts() = localDataSource.deleteAccountsFromDb()

    suspend fun createAccount(account: CreateAccount): Either<Failure, Account> {
        shouldInvalidate = true
        val apiCall = remoteDataSource.createPocket(account)
        apiCall.onSuccess {
            // onSuccess is inline, so the insert is awaited and the new account is in the local
            // store before the result is returned.
            localDataSource.insertAccountToDb(it)
        }
        // The result is returned unchanged, Failure included, and shouldInvalidate stays true
        // either way.
        return apiCall
    }

    suspend fun updateAccount(id: String, account: CreateAccount): Either<Failure, Account> {
        shouldInvalidate = true
        // Only the remote store is updated here, and the local copy is left as it was.
        return remoteDataSource.updateAccount(id, account)
    }

    suspend fun getPredefinedSuggestedPockets(): Either<Failure, List<AccountDefault>> =
        remoteDataSource.getPredefinedSuggestedPockets()

    /**
     * The local row is removed before the remote call, so it is gone even if the remote delete
     * fails. The run block returns the remote delete's result.
     */
    suspend fun deleteAccount(id: String) = run {
        shouldInvalidate = true
        localDataSource.deleteAccountFromDb(id)
        remoteDataSource.deleteAccount(id)
    }

    override suspend fun localData(): List<Account> = localDataSource.getAccounts()
    override suspend fun remoteData(): Either<Failure, List<Account>> = remoteDataSource.getAccounts()
    override suspend fun saveRemoteResponse(apiData: List<Account>) {
        localDataSource.insertAccountsToDb(apiData)
    }
    override suspend fun hasDataStored(): Boolean = localDataSource.hasDataStored()

    suspend fun getGoalCompleted(accountID: String): Either<Failure, Boolean> = localDataSource.getGoalCompleted(accountID)
    suspend fun setGoalCompleted(goalCompleted: GoalCompleted) = localDataSource.setGoalCompleted(goalCompleted)
    suspend fun deleteGoal(accountID: String) = localDataSource.deleteGoal(accountID)
    suspend fun deleteAllGoals() = localDataSource.deleteAllGoals()
}
