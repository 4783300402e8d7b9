/*
 * Serves stock instrument data by combining a local cache store, the remote stock API and a
 * freshness tracker that holds a last refresh time per symbol. Batch info requests read
 * still-fresh symbols from the cache and fetch all others in one remote call, then store them and
 * stamp their refresh times. Detail requests form a flow that refreshes one symbol only when its
 * tracker entry asks for it, then emits whatever the DAO holds for that symbol. Refresh times are
 * stamped only after a successful local insert, so a failed write leaves the symbol due for
 * refresh on the next call.
 */
package com.renterio.dorvavio.stocks.data

import com.renterio.config.entities.FeatureRaw
import com.renterio.config.models.Feature
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getOrElse
import com.renterio.core.getOrThrow
import com.renterio.core.map
import com.renterio.core.onRight
import com.renterio.rest.repository.RefreshPolicy
import com.renterio.dorvavio.stocks.data.local.FreshnessTracker
import com.renterio.dorvavio.stocks.data.local.StockInstrumentCacheDataStore
import com.renterio.dorvavio.stocks.data.remote.raw.PerformancePeriodRaw
import com.renterio.dorvavio.stocks.data.remote.raw.StockInstrumentDetailsRaw
import com.renterio.dorvavio.stocks.domain.models.PerformancePeriod
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentDetails
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentInfo
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentPerformance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.distinctUntilChanged
import stocks.StockApi
import app.dorvavio.stocks.StockInstrumentRepository
import tiers.toAssetTier

class StocksInstrumentsRepositoryImpl(
    private val localDataSource: StockInstrumentCacheDataStore,
    private val stockInstrumentApi: StockApi,
    private val cachePolicy: FreshnessTracker,
) : StockInstrumentRepository {

    override suspend fun fetchStockInstrumentInfos(
        symbols: Set<String>
    ): Either<Failure, List<StockInstrumentInfo>> {
        // Symbols that do not need a refresh are served from the local cache
        val freshSymbols = symbols
            .filter {
                val entry = cachePolicy.getEntryByKey(it)
                !RefreshPolicy.RefreshPolicyHelper.refreshIfNeeded(entry)
            }
            .toSet()

        // A failed cache read is treated as an empty list, so every requested symbol then goes to
        // the network.
        val cache = localDataSource.getStockInstrumentsInfo(freshSymbols).getOrElse(emptyList())

        // Missing covers both stale symbols and fresh ones the cache lacks: for symbols {A, B, C}
        // where A and B are fresh but the cache returns only A, missing is {B, C}.
        val missingSymbols = symbols.minus(cache.map { it.symbol }.toSet())

        // With everything cached no network call is made.
        if (missingSymbols.isEmpty()) return Either.Right(cache)

        // All missing symbols go in one request as a comma-joined string, such as "B,C"; a Left
        // result is returned unchanged, dropping the cached entries gathered above.
        val fetchedInfos =
            when (
                val result =
                    stockInstrumentApi
                        .getSymbolsData(missingSymbols.joinToString(separator = ","))
                        .map { response ->
                            response.data.symbols.data.map {
                                StockInstrumentInfo(
                                    symbol = it.symbol,
                                    price = it.price.toDomainModel(),
                                    company = it.company.toStockInstrumentCompany(),
                                )
                            }
                        }
            ) {
                is Either.Right -> result.value
                is Either.Left -> return result
            }

        // The insert outcome does not change the return value; on insert failure the fetched infos
        // are still returned but their refresh times stay old.
        localDataSource.insertStockInstrumentsInfo(fetchedInfos)
            .onRight {
                fetchedInfos.forEach { info ->
                    cachePolicy.getEntryByKey(info.symbol).lastRefreshTime = System.currentTimeMillis()
                }
            }
        // Cached items come first and fetched ones after, so the order need not follow the input
        // set.
        return Either.Right(cache + fetchedInfos)
    }

    /**
     * Each collection of this cold flow repeats the freshness check and may call the API again.
     */
    override fun fetchStockInstrumentDetails(symbol: String): Flow<StockInstrumentDetails> {
        return flow {
                val cachePolicyEntry = cachePolicy.getEntryBySymbol(symbol)
                if (RefreshPolicy.RefreshPolicyHelper.refreshIfNeeded(cachePolicyEntry)) {
                    val response = stockInstrumentApi.getStockInstrument(symbol)

                    val instrumentDetails =
                        response.map {
                            it.data.stock.toDetails()
                        }
                            .getOrThrow()

                    localDataSource.insertStockInstrument(instrumentDetails)
                        .onRight {
                            // The entry is stamped under the symbol from the response, not the
                            // requested one.
                            cachePolicy.getEntryBySymbol(instrumentDetails.symbol).apply {
                                lastRefreshTime = System.currentTimeMillis()
                            }
                        }
                }
                // The emitted value always comes from the DAO, so a failed insert leaves the
                // previously stored row to be emitted.
                emit(localDataSource.stockInstrumentDao.findBySymbol(symbol))
            }.distinctUntilChanged()
    }

    /**
     * Converts the raw API details into the domain model; an UNKNOWN feature flag becomes null,
     * meaning no flag is required.
     */
    private fun StockInstrumentDetailsRaw.toDetails() =
        StockInstrumentDetails(
            symbol = symbol,
            price = price.toDomainModel(),
            company = company.toStockInstrumentCompany(),
            tier = tier.toAssetTier(),
            requiredFeatureFlag =
                FeatureRaw.fromString(requiredFeatureFlag)
                    .toFeature()
                    .takeUnless { it == Feature.UNKNOWN },
            performance =
                performance.map { raw ->
                    val currentPerformance = raw.current
                    val performancePeriod =
                        when (raw.period) {
                            PerformancePeriodRaw.DAY -> PerformancePeriod.DAY
                            PerformancePeriodRaw.WEEK -> PerformancePeriod.WEEK
                            PerformancePeriodRaw.MONTH -> PerformancePeriod.MONTH
                            PerformancePeriodRaw.YEAR -> PerformancePeriod.YEAR
                            PerformancePeriodRaw.ALL -> PerformancePeriod.ALL
                            else -> PerformancePeriod.UNKNOWN
                        }
                    StockInstrumentPerformance(
                        current = currentPerformance.toPerformanceData(),
                        period = performancePeriod,
                        points = raw.points,
                        data = raw.data.map { it.toPerformanceData(currency = currentPerformance.currency) },
                    )
                },
        )
}
