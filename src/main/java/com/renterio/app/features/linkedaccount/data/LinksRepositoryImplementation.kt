/*
 * Serves linked-account data from a local store that the remote API keeps filled. observeState
 * merges the store's flow with a one-shot network fetch, so the caller gets local results plus any
 * fetch failure. observeEvents fetches, caches the lite form and emits the full result.
 * refreshConnection only clears the store.
 */
package com.renterio.app.features.linkedaccount.data

import app.banking.repository.ConnectionStateSource
import app.linkedaccounts.api.LinkedAccountsApi
import com.renterio.banks.domain.models.LinkedAccount
import com.renterio.banks.domain.models.LinkedAccountLite
import com.renterio.banks.domain.models.toLinkedAccountsLite
import com.renterio.banks_impl.data.local.LinksLocalDataStore
import com.renterio.banks_impl.data.models.toLinkedAccounts
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

class LinksRepositoryImplementation(
    private val service: LinkedAccountsApi,
    private val localDataSource: LinksLocalDataStore,
) : ConnectionStateSource {

    override fun observeState(): Flow<Either<Failure, List<LinkedAccountLite>>> {
        val localAccounts = localDataSource.getLinkedAccounts()

        // Successful responses are stored locally and reach the caller through localAccounts;
        // only failures are emitted here.
        val remoteAccounts: Flow<Either<Failure, List<LinkedAccountLite>>> = flow {
            service.getLinkedAccounts()
                .onSuccessSuspended {
                    localDataSource.linksDao.insertAll(it.toLinkedAccounts().toLinkedAccountsLite())
                }.onFailureSuspended { emit(Either.Left(it)) }
        }

        // merge collects both flows concurrently, so a remote failure and local emissions may
        // arrive in any order.
        return merge(remoteAccounts, localAccounts)
    }

    override fun observeEvents(): Flow<Either<Failure, List<LinkedAccount>>> = flow {
        val response = service.getLinkedAccounts()
            .map { it.toLinkedAccounts() }
        // The store is written only on success; a failure skips it and is still emitted below.
        response.onSuccessSuspended { localDataSource.linksDao.insertAll(it.toLinkedAccountsLite()) }
        emit(response)
    }

    /**
     * Clears the cached accounts without fetching again; the delete's result is returned as is.
     */
    override suspend fun refreshConnection(): Either<Failure, Unit> = localDataSource.deleteLinkedAccounts()
}
