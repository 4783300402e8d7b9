/*
 * Emits one stock's details paired with the user's holding in it, by combining the portfolio flow
 * with the details flow for the requested symbol.
 */
package com.renterio.dorvavio.stocks.domain.usecases

import com.renterio.dorvavio.stocks.domain.models.UserStockInstrument
import app.dorvavio.stocks.StockInstrumentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import com.renterio.dorvavio.common.domain.InvestmentPortfolioRepository

internal class GetUserStockInstrumentUseCase(
    private val portfolioRepository: InvestmentPortfolioRepository,
    private val instrumentsRepository: StockInstrumentRepository
) {
    /**
     * combine waits until both flows have emitted once, then re-emits with the latest pair
     * whenever either changes.
     */
    operator fun invoke(symbol: String): Flow<UserStockInstrument> =
        portfolioRepository.getInvestment().combine(
            instrumentsRepository.fetchStockInstrumentDetails(symbol)
        ) { portfolio, details ->
            val instrument =
                portfolio.investments.find { it.product == details.symbol }
            UserStockInstrument(details, investment = instrument)
        }
}
