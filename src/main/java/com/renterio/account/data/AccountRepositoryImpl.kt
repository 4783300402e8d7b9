/*
 * Serves account data by joining a local data source with a remote API. The observe methods read
 * local flows, pass them through cacheWithThreshold with the synchronizer, and drop back-to-back
 * duplicate emissions. Single-account flows are first wrapped into zero-or-one-element lists for
 * that step, then unwrapped again, and a missing match becomes Failure.DatabaseNoEntry. Create and
 * delete call the remote API first and then pass a local write to onSuccessSuspended. Update,
 * statements, defaults and conversion only call the remote API.
 */
package com.renterio.account.data

import accounts.AccountApi
import com.renterio.account.data.local.AccountDataSource
import com.renterio.account.data.remote.raw.ConvertAccountsBodyRaw
import com.renterio.account.data.remote.raw.CreateAccountRaw
import com.renterio.account.domain.models.Account
import com.renterio.account.domain.models.AccountDefault
import com.renterio.account.domain.models.CreateAccount
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.core.mapList
import com.renterio.core.onSuccessSuspended
import com.renterio.rest.repository.cache.strategy.cacheWithThreshold
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import statements.AccountRepository
import statements.Statements
import java.time.Month
import java.time.Year

internal class AccountRepositoryImpl(
    private val localDataSource: AccountDataSource,
    private val remoteApi: AccountApi,
    private val synchronizer: AccountSynchronizer,
) : AccountRepository {
    override fun observeAccounts(): Flow<Either<Failure, List<Account>>> {
        // distinctUntilChanged skips an emission equal to the one before it, so collectors are not
        // told again about a result that has not changed.
        return (
            localDataSource.observeAccounts().cacheWithThreshold(
                synchronizer = synchronizer,
            )
        ).distinctUntilChanged()
    }

    override fun observePrimaryAccount(): Flow<Either<Failure, Account>> {
        // listOfNotNull turns the nullable local value into a list, so null becomes an empty list
        // and account A becomes [A], which fits the list-shaped cacheWithThreshold; a Left is
        // rebuilt only to change the Right type.
        return (
            localDataSource.observePrimaryAccount().map { listOfNotNull(it) }.cacheWithThreshold(
                synchronizer = synchronizer,
            ).map { result ->
                when (result) {
                    is Either.Left -> Either.Left(result.value)
                    is Either.Right -> {
                        // Takes the first account flagged isPrimary; an empty list, or one with no
                        // flagged entry, gives Failure.DatabaseNoEntry.
                        val primary = result.value.firstOrNull { account -> account.isPrimary }
                        if (primary != null) Either.Right(primary) else Either.Left(Failure.DatabaseNoEntry)
                    }
                }
            }
        ).distinctUntilChanged()
    }

    override fun observeAccount(id: String): Flow<Either<Failure, Account>> {
        return (
            localDataSource.observeAccount(id).map { listOfNotNull(it) }.cacheWithThreshold(
                synchronizer = synchronizer,
            ).map { result ->
                when (result) {
                    is Either.Left -> Either.Left(result.value)
                    is Either.Right -> {
                        // An id that is not stored locally is reported as a missing database entry
                        val found = result.value?.find { account -> account.id == id }
                        if (found != null) Either.Right(found) else Either.Left(Failure.DatabaseNoEntry)
                    }
                }
            }
        ).distinctUntilChanged()
    }

    override suspend fun clearLocal(): Either<Failure, Unit> {
        return localDataSource.deleteAccounts()
    }

    override suspend fun createAccount(account: CreateAccount): Either<Failure, Account> {
        return remoteApi.createAccount(CreateAccountRaw.fromDomain(account)).map {
            Account(it)
        }.also { result ->
            result.onSuccessSuspended {
                // The result of the local store is dropped, because also hands back the remote
                // result unchanged.
                localDataSource.storeAccount(it)
            }
        }
    }

    override suspend fun updateAccount(
        id: String,
        account: CreateAccount,
    ): Either<Failure, Account> {
        val createAccountRaw = CreateAccountRaw.fromDomain(account)
        return remoteApi.updateAccount(id, createAccountRaw).map {
            Account(it)
        }
    }

    override suspend fun getPredefinedSuggestedPockets(): Either<Failure, List<AccountDefault>> {
        // Each raw default is converted through AccountDefault's invoke operator.
        return remoteApi.getAccountDefaults().mapList(AccountDefault::invoke)
    }

    override suspend fun deleteAccount(id: String): Either<Failure, Any> {
        return remoteApi.deleteAccount(id).onSuccessSuspended {
            // Removes the local copy stored under the same id that was just deleted remotely.
            localDataSource.deleteAccount(id)
        }
    }

    override suspend fun getStatements(
        id: String,
        month: Month,
        year: Year,
    ): Either<Failure, Statements> {
        // month.value is the month number from 1 to 12, so Month.MARCH gives 3; only the returned
        // url is kept in Statements.
        return remoteApi.getStatement(id, year, month.value).map { Statements(it.url) }
    }

    override suspend fun convertAccounts(ids: List<String>): Either<Failure, Unit> {
        // All ids go in one request body, and the API result is returned as it is.
        return remoteApi.convertAccounts(ConvertAccountsBodyRaw(ids))
    }
}
