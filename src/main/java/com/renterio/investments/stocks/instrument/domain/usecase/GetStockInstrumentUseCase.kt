/*
 * Builds a live view of one stock symbol by merging the user's portfolio, the symbol's details,
 * config feature flags, stock market hours, price-alert status and watchlist membership into a
 * StockInstrument. Each source is mapped to a Flow, combine joins their latest values, and a new
 * StockInstrument is emitted whenever any source changes, with equal consecutive results dropped.
 */
package com.renterio.investments.stocks.instrument.domain.usecase

import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.getRightOrNull
import com.renterio.investments.markethours.domain.model.MarketHours
import com.renterio.investments.markethours.domain.model.MarketHoursType
import com.renterio.investments.pricealerts.domain.model.PriceAlertsStatus
import com.renterio.investments.stocks.instrument.domain.model.StockInstrument
import com.renterio.dorvavio.common.domain.models.InvestmentPortfolio
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentDetails
import com.renterio.watchlist.domain.WatchlistRepository
import app.dorvavio.stocks.StockInstrumentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import app.markethours.MarketHoursRepository
import com.renterio.dorvavio.common.domain.InvestmentPortfolioRepository
import app.pricealerts.PriceAlertService

class GetStockInstrumentUseCase(
    private val portfolioRepository: InvestmentPortfolioRepository,
    private val instrumentsRepository: StockInstrumentRepository,
    private val configRepository: ConfigRepository,
    private val marketHoursRepository: MarketHoursRepository,
    private val priceAlertsRepository: PriceAlertService,
    private val watchlistRepository: WatchlistRepository,
) {
    /**
     * Nothing is emitted until all six flows have emitted at least once, because combine needs a
     * latest value from each.
     */
    operator fun invoke(symbol: String): Flow<StockInstrument> {
        val accountPortfolioFlow = portfolioRepository.getInvestment()
        val investmentDetailsFlow = instrumentsRepository.fetchStockInstrumentDetails(symbol)
        // A null config becomes an empty list, so the cast at index 2 never sees null.
        val featureFlagsFlow = configRepository.observeConfig().map { config ->
            config?.featureFlags.orEmpty()
        }
        // An unusable market-hours result becomes null, which StockInstrument takes as
        // MarketHours?.
        val marketHoursFlow = marketHoursRepository.fetchMarketHours(MarketHoursType.STOCK)
            .map { marketHoursResult -> marketHoursResult.getRightOrNull() }
        val priceAlertsFlow = priceAlertsRepository.alerts()
            .map { priceAlertsResult ->
                priceAlertsResult.getRightOrNull().let { priceAlerts ->
                    when {
                        // Null here gives UNAVAILABLE, while an empty alert list falls through to
                        // NO_ALERTS.
                        priceAlerts == null -> PriceAlertsStatus.UNAVAILABLE
                        priceAlerts.any { priceAlert -> priceAlert.symbol == symbol } -> PriceAlertsStatus.HAS_ALERTS
                        else -> PriceAlertsStatus.NO_ALERTS
                    }
                }
            }

        // Emits a single value per collection, so later watchlist changes are not seen until the
        // flow is collected again; a null lookup counts as not on the watchlist.
        val isWatchlistFlow = flow {
            emit(watchlistRepository.existsInWatchlist(symbol).getRightOrNull() ?: false)
        }

        // With six flows, combine passes an array, so each cast below must match the argument
        // order.
        return combine(
            accountPortfolioFlow,
            investmentDetailsFlow,
            featureFlagsFlow,
            marketHoursFlow,
            priceAlertsFlow,
            isWatchlistFlow
        ) { values ->
            val accountPortfolio = values[0] as InvestmentPortfolio
            val investmentDetails = values[1] as StockInstrumentDetails
            @Suppress("UNCHECKED_CAST")
            val configFeatureFlags = values[2] as List<Feature>
            val marketHours = values[3] as MarketHours?
            val priceAlertsStatus = values[4] as PriceAlertsStatus
            val isOnWatchlist = values[5] as Boolean

            // First holding whose product equals the details' symbol, or null when the portfolio
            // has none.
            val investment = accountPortfolio.investments.find { investment ->
                investment.product == investmentDetails.symbol
            }

            // Because of distinctUntilChanged, a source re-emitting unchanged data produces no new
            // StockInstrument.
            StockInstrument(
                instrument = investmentDetails,
                investment = investment,
                features = configFeatureFlags,
                marketHours = marketHours,
                priceAlertsStatus = priceAlertsStatus,
                watchlistAvailability = isOnWatchlist,
            )
        }.distinctUntilChanged()
    }
}
