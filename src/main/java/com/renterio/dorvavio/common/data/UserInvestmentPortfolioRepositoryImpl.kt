/*
 * Observes the user's portfolio together with the product catalogue and turns each pair into
 * PortfolioInvestments via GetDorvaVioLambda, which calls back here for stock info and product
 * lookup. Stock investments are resolved through the stock instrument repository, and all others
 * through the catalogue.
 */
package com.renterio.dorvavio.common.data

import com.renterio.core.onRight
import com.renterio.dorvavio.common.domain.models.Account
import com.renterio.dorvavio.common.domain.models.Investment
import com.renterio.dorvavio.common.domain.models.PortfolioInvestments
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import com.renterio.dorvavio.common.domain.InvestmentProductsRepository
import com.renterio.dorvavio.common.domain.InvestmentPortfolioRepository
import com.renterio.dorvavio.common.domain.UserInvestmentPortfolioRepository as UserInvestmentRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import app.dorvavio.stocks.StockInstrumentRepository

class UserInvestmentPortfolioRepositoryImpl(
    private val portfolio: InvestmentPortfolioRepository,
    private val products: InvestmentProductsRepository,
    private val stocks: StockInstrumentRepository
) : UserInvestmentRepository {
    companion object {
        fun findInvestmentProduct(
            investment: Investment,
            products: List<InvestmentProduct>
        ): InvestmentProduct? {
            // A linear scan in which the first product whose id equals the investment's product
            // wins, giving null when none does.
            return products.firstOrNull { it.id == investment.product }
        }
    }

    override fun observePortfolioInvestments(): Flow<PortfolioInvestments> {
        // Equal consecutive values from either input do not trigger a rebuild. combine waits for
        // one value from each flow, then reruns the lambda whenever either emits, so every rebuild
        // fetches stock info again.
        return portfolio.getInvestment().distinctUntilChanged()
            .combine(
                products.getInvestmentProducts().distinctUntilChanged(),
                GetDorvaVioLambda(this)::invoke
            )
    }

    // Falls back to an empty list when there are no stock investments or the lookup fails.
    internal suspend fun getStocksInfo(investments: List<Investment>): List<StockInstrumentInfo> {
        // The set removes duplicate symbols, so two stock investments in the same product yield
        // one id.
        val stocksIds : Set<String> = investments.filter { it.account.accountType == Account.AccountType.STOCK }
            .map { it.product }.toSet()
        var stocks: List<StockInstrumentInfo> = emptyList()
        if (stocksIds.isNotEmpty()) {
            // Only a Right result replaces the empty default, and a Left is ignored.
            stocksIds.let { this.stocks.fetchStockInstrumentInfos(it) }.onRight { stocks = it }
        }
        return stocks
    }
}
