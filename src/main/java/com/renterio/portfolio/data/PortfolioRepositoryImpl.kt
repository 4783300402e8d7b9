/*
 * Serves portfolio performance for one PortfolioType through FlowFactory: it reads stored rows
 * from the local DAO and fetches fresh ones over the network, and saveRemoteResponse writes those
 * back. The FlowFactory cache properties and the RefreshPolicy methods are two views of the same
 * state: lastRefreshTime, dirty and a fixed max age. observePerformance must run first, because it
 * sets the lateinit portfolioType that localData, remoteData and hasDataStored read.
 */
package com.renterio.portfolio.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments.common.PortfolioType
import com.renterio.portfolio.data.local.PortfolioLocalDataSource
import com.renterio.portfolio.data.remote.raw.PortfolioPerformanceDataRaw
import com.renterio.portfolio.data.remote.raw.PortfolioPerformanceMetaRaw
import com.renterio.portfolio.data.remote.raw.PortfolioPerformancePortfolioRaw
import com.renterio.portfolio.data.remote.raw.PortfolioPerformanceResponseRaw
import com.renterio.portfolio.domain.models.PortfolioPerformance
import com.renterio.rest.repository.FlowFactory
import com.renterio.rest.repository.RefreshPolicy
import kotlinx.coroutines.flow.Flow
import app.portfolio.remote.PortfolioRequest
import portfolio.orders.PortfolioRepository

class PortfolioRepositoryImpl internal constructor(
    private val localDataSource: PortfolioLocalDataSource,
    private val remoteDataSource: PortfolioRequest
) : PortfolioRepository, FlowFactory<PortfolioPerformance>, RefreshPolicy {

    /**
     * Read and written both through lastCachedTimestamp and through get/setLastRefreshTime; starts
     * at 0.
     */
    private var lastRefreshTime: Long = 0
    /**
     * Forced flag behind both shouldInvalidate and isForced; refresh() resets it to false.
     */
    var dirty = false
    private lateinit var portfolioType: PortfolioType
    // Three minutes, in milliseconds
    private val cacheTtl = 3 * 60 * 1000L

    // The cache fields FlowFactory reads are the refresh policy's time, max age and forced flag.
    override val cacheThresholdInMillis: Long get() = getMaxAge()
    override var lastCachedTimestamp: Long
        get() = lastRefreshTime
        set(value) { lastRefreshTime = value }
    override var shouldInvalidate: Boolean
        get() = dirty
        set(value) { dirty = value }

    /**
     * Deletes stored performances of every type and returns the database result; lastRefreshTime
     * and dirty stay as they are.
     */
    override suspend fun refreshPortfolio(): Either<Failure, Unit> {
        return localDataSource.deletePortfolioPerformance()
    }


    override fun observePerformance(portfolioType: PortfolioType): Flow<PortfolioPerformance> {
        this.portfolioType = portfolioType
        return getAndEmit { localData() }
    }

    override suspend fun localData(): PortfolioPerformance {
        // Takes the first stored performance of the type; hasDataStored checks that this same
        // query is non-empty.
        return localDataSource.portfolioPerformanceDao.getPerformancesByType(portfolioType).first()
    }

    override suspend fun remoteData(): Either<Failure, PortfolioPerformance> {
        val accountTypes = portfolioType.accountTypes
        // The third argument is a new response with default meta and an empty performance list;
        // the transform gets the same account types as the request.
        return remoteDataSource.onNetworkRequest(
            remoteDataSource.portfolioApi.fetchPerformance(accountTypes),
            PortfolioPerformanceTransform(accountTypes),
            PortfolioPerformanceResponseRaw(
                data = PortfolioPerformanceDataRaw(
                    portfolio = PortfolioPerformancePortfolioRaw(
                        meta = PortfolioPerformanceMetaRaw(),
                        performance = emptyList()
                    )
                )
            )
        )
    }


    override fun getLastRefreshTime(): Long {
        return lastRefreshTime
    }

    override fun setLastRefreshTime(time: Long) {
        lastRefreshTime = time
    }

    override fun isForced(): Boolean {
        return dirty
    }

    override suspend fun saveRemoteResponse(item: PortfolioPerformance) {
        localDataSource.addPortfolioPerformance(item)
    }

    /**
     * Fixed at 180000 ms (3 × 60 × 1000), the value cacheThresholdInMillis also reports.
     */
    override fun getMaxAge(): Long {
        return cacheTtl
    }

    override fun refresh() {
        dirty = false
    }

    suspend fun loadLocalData() = executeAPICall()

    override fun isRefreshing(): Boolean {
        // Passes this repository so the helper can use the refresh time, max age and forced flag.
        return RefreshPolicy.RefreshPolicyHelper.refreshIfNeeded(this)
    }

    override suspend fun hasDataStored(): Boolean {
        return localDataSource.hasPortfolioPerformance(portfolioType)
    }

}
