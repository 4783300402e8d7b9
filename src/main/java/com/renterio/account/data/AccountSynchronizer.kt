/*
 * Syncs the remote account list into local storage under a fixed sync key. Fetched accounts are
 * mapped to domain accounts. Processing drops unknown-type accounts, deletes local accounts
 * missing remotely, then stores the rest.
 */
package com.renterio.account.data

import com.renterio.account.data.local.AccountDataSource
import com.renterio.account.domain.models.Account
import com.renterio.account.domain.models.AccountType
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.rest.repository.cache.RemoteDataSynchronizer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import accountremote.AccountRemoteDataSource
import app.cache.WatchlistLocalStore

internal class AccountSynchronizer constructor(
    syncTimestampStorage: WatchlistLocalStore,
    private val remoteDataSource: AccountRemoteDataSource,
    private val localDataSource: AccountDataSource
) : RemoteDataSynchronizer<List<Account>>(syncTimestampStorage) {
    /**
     * Fixed per class, giving "AccountSynchronizer-account", so the key stays the same across
     * instances.
     */
    private val cacheKey = AccountSynchronizer::class.java.simpleName + "-account"

    override fun getSyncKey(): String = cacheKey

    override suspend fun processResult(result: List<Account>): Either<Failure, Unit> {
        return storeRemoteData(result)
    }

    override suspend fun fetchRemote(): Either<Failure, List<Account>> {
        return remoteDataSource.getAccounts(true)
            .map { accounts ->
                accounts.map { account -> account.toAccount() }
            }
    }

    private suspend fun storeRemoteData(accounts: List<Account>): Either<Failure, Unit> {
        // UNKNOWN-typed accounts are not stored and do not count as present remotely, so a local
        // copy with the same id gets deleted.
        val filteredAccounts = accounts.filter { it.type != AccountType.UNKNOWN }
        // Deletion runs before storing, comparing against the local state as it was before this
        // sync.
        synchronizeLocalWithRemoteData(filteredAccounts)
        return localDataSource.storeAccounts(filteredAccounts)
    }

    // Deletes locally stored accounts that no longer exist remotely.
    private suspend fun synchronizeLocalWithRemoteData(accounts: List<Account>) {
        // Takes only the first emitted snapshot; if the flow fails, the list is empty and nothing
        // is deleted.
        val accountList =
            localDataSource.observeAccounts()
                .catch { emit(emptyList()) }
                .first()

        val oldAccountIds = accountList.map { accountDomain -> accountDomain.id }
        val newAccountIds = accounts.map { account -> account.id }

        // Local ids absent remotely, e.g. local [1, 2, 3] minus remote [2, 3] gives [1].
        val accountDomainsToDelete = oldAccountIds.minus(newAccountIds)
        if (accountDomainsToDelete.isNotEmpty()) {
            localDataSource.deleteStaleAccounts(localAccountIds = accountDomainsToDelete)
        }
    }
}
