/*
 * Serves an investment portfolio from a local store and a remote API, using a shared CachePolicy
 * to decide when to refetch. getInvestment emits any non-empty cached portfolio first, then always
 * fetches remotely, while getInvestmentProfiles fetches only when nothing is stored or a refresh
 * is due. Each successful fetch stores the record, clears isForced, stamps lastRefreshTime and
 * emits what the store returns. A failed fetch deletes the local copy and throws, ending the flow.
 * invalidate and pollInvestmentProfiles set isForced, so the next getInvestmentProfiles call
 * refetches.
 */
package com.renterio.dorvavio.common.data

import api.InvestmentPortfolioApi
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getOrElse
import com.renterio.core.map
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.rest.repository.RefreshPolicy
import com.renterio.dorvavio.common.data.local.InvestmentPortfolioLocalDataSource
import com.renterio.dorvavio.common.domain.models.Account
import com.renterio.dorvavio.common.domain.models.Investment
import com.renterio.dorvavio.common.domain.models.InvestmentPortfolio
import com.renterio.dorvavio.common.domain.InvestmentPortfolioRepository
import com.renterio.dorvavio.common.data.remote.raw.toInvestment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import java.net.HttpURLConnection

class InvestmentPortfolioRepositoryImpl(
    private val localDataSource: InvestmentPortfolioLocalDataSource,
    private val investmentPortfolioApi: InvestmentPortfolioApi,
    private val cachePolicy: CachePolicy
) : InvestmentPortfolioRepository, RefreshPolicy by cachePolicy {

    /**
     * Makes the next getInvestmentProfiles call fetch from the remote API even when data is stored
     * and younger than the max age.
     */
    override fun invalidate() {
        cachePolicy.isForced = true
    }

    override suspend fun deleteInvestmentPortfolio(): Either<Failure, Unit> {
        return localDataSource.deleteInvestmentPortfolio()
    }

    override suspend fun getInvestmentByProductId(
        productId: String,
        accountTypes: List<Account.AccountType>?
    ): Either<Failure, Investment?> {
        // A null list becomes a null parameter. A list of two types named A and B becomes "A,B".
        val accountTypesParam = accountTypes?.joinToString(",") { it.name }
        val result = investmentPortfolioApi.getInvestmentByProductId(productId, accountTypesParam)
        // A product that the user holds none of (404) is no holding, not a failure.
        if (result is Either.Left && (result.value as? Failure.Error)?.status == HttpURLConnection.HTTP_NOT_FOUND) return Either.Right(null)
        return result.map {
                it.toInvestment()
            }
    }

    override fun getInvestment(): Flow<InvestmentPortfolio> = flow {
        if (localDataSource.hasDataStored()) {
            val localRecord = localDataSource.getInvestmentPortfolio()
            // A stored portfolio with no accounts is not emitted but treated as stale, so a later
            // profiles read also refetches.
            if (localRecord.accounts.isNotEmpty()) {
                emit(localRecord)
            } else {
                invalidate()
            }
        }
        val remote = investmentPortfolioApi.getInvestmentPortfolio()
        remote.onSuccessSuspended {
            val remoteRecord = it.toInvestmentPortfolio()
            localDataSource.insertInvestmentPortfolio(remoteRecord)
            cachePolicy.isForced = false
            cachePolicy.lastRefreshTime = System.currentTimeMillis()
            // Emits the re-read local copy rather than remoteRecord, so collectors see exactly
            // what the store holds.
            emit(localDataSource.getInvestmentPortfolio())
        }.onFailureSuspended {
            // Runs after a cached record may already have been emitted. The collector still sees
            // that value before the exception.
            localDataSource.deleteInvestmentPortfolio()
            throw Throwable(Exception())
        }
    }

    override fun getInvestmentProfiles(): Flow<List<Account>> = flow {
        // A stored copy is reused only while it is younger than the max age and no refresh is
        // forced.
        if (!localDataSource.hasDataStored() || isRefreshing) {
            val remote = investmentPortfolioApi.getInvestmentPortfolio()
            remote.onSuccessSuspended {
                val remoteRecord = it.toInvestmentPortfolio()
                localDataSource.insertInvestmentPortfolio(remoteRecord)
                cachePolicy.isForced = false
                cachePolicy.lastRefreshTime = System.currentTimeMillis()
                emit(localDataSource.getInvestmentPortfolio().accounts)
            }.onFailureSuspended {
                localDataSource.deleteInvestmentPortfolio()
                throw Throwable(Exception())
            }
        } else {
            emit(localDataSource.getInvestmentPortfolio().accounts)
        }
    }

    override suspend fun pollInvestmentProfiles(): Either<Failure, List<Account>> {
        // Every path assigns this before it is read: each API call sets one branch, and a timeout
        // sets the run block below.
        lateinit var result: Either<Failure, List<Account>>
        // Polls every 2 seconds while no accounts are returned, for at most 30 seconds
        withTimeoutOrNull(30000L) {
            investmentPortfolioApi.getInvestmentPortfolio()
                .onSuccessSuspended { it ->
                    result = Either.Right(it.accounts.map { it.toAccount() })
                }
                .onFailureSuspended {
                    result = Either.Left(it)
                }
            delay(2000L)
            // Repeats while the last call succeeded with no accounts. It stops on a failure, on
            // any accounts, or on cancellation. At 2 seconds per round plus call time, there are
            // at most about 15 calls within the 30-second window.
            while (result is Either.Right && result.getOrElse(emptyList()).isEmpty() && isActive) {
                investmentPortfolioApi.getInvestmentPortfolio()
                    .onSuccessSuspended { it ->
                        result = Either.Right(it.accounts.map { it.toAccount() })
                    }
                    .onFailureSuspended {
                        result = Either.Left(it)
                    }
                delay(2000L)
            }
        } ?: run {
            // Reached only when the timeout fires, because the completed block yields Unit, not
            // null.
            result = Either.Left(Failure.GenericError(Exception("Time out")))
        }
        // Forced after every poll, whatever its outcome, so the next profiles read fetches fresh
        // data.
        cachePolicy.isForced = true
        return result
    }

    class CachePolicy(
        // 3 minutes
        private val maxAgeMillis: Long = 180000L,
        @JvmField var lastRefreshTime: Long = 0,
        @JvmField var isForced: Boolean = false
    ) : RefreshPolicy {
        override fun getMaxAge(): Long = maxAgeMillis

        override fun getLastRefreshTime(): Long = lastRefreshTime

        override fun setLastRefreshTime(lastRefreshTime: Long) {
            this.lastRefreshTime = lastRefreshTime
        }

        override fun isForced(): Boolean = isForced

        // Due when the last refresh is maxAge old or a refresh is forced (RefreshPolicyHelper's
        // rule, without its side effect).
        override fun isRefreshing(): Boolean =
            System.currentTimeMillis() - lastRefreshTime >= maxAgeMillis || isForced

        /**
         * Clears only the force flag. lastRefreshTime is left as it is.
         */
        override fun refresh() {
            isForced = false
        }
    }
}
