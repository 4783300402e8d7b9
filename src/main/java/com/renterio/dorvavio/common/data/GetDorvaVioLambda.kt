/*
 * Turns one portfolio snapshot and the product catalogue into PortfolioInvestments. The repository
 * supplies stock instrument info through getStocksInfo and product matching through its companion
 * lookup. Investments without a match are dropped, and the rest keep the portfolio's order.
 */
package com.renterio.dorvavio.common.data

import com.renterio.dorvavio.common.domain.models.Account
import com.renterio.dorvavio.common.domain.models.InvestmentPortfolio
import com.renterio.dorvavio.common.domain.models.PortfolioInvestments
import com.renterio.dorvavio.common.domain.models.UserInvestment
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct
import java.util.ArrayList

/**
 * Builds the user's investments, matching stock investments to instrument info
 * and other investments to their products.
 */
internal class GetDorvaVioLambda(private val repository: UserInvestmentPortfolioRepositoryImpl) {
    suspend operator fun invoke(
        portfolio: InvestmentPortfolio,
        allProducts: List<InvestmentProduct>
    ): PortfolioInvestments {
        // Fetched once for the whole portfolio before the loop, so each stock investment is
        // matched in memory; when the lookup fails this list is empty and every stock investment
        // is dropped.
        val stocks = repository.getStocksInfo(portfolio.investments)
        val investmentStatus = portfolio.investmentStatus
        val arrayList = ArrayList<UserInvestment>()
        for (investment in portfolio.investments) {
            val createStockUserInvestment = if (investment.account.accountType == Account.AccountType.STOCK) {
                // The first info whose symbol equals the investment's product wins, and later
                // duplicates are ignored.
                stocks.firstOrNull { it.symbol == investment.product }
                    ?.let { UserInvestment.StockUserInvestment.Companion.createStockUserInvestment(it, investment) }
            } else {
                val match = UserInvestmentPortfolioRepositoryImpl.findInvestmentProduct(
                    investment,
                    allProducts
                )
                if (match != null) {
                    UserInvestment.FundUserInvestment.Companion.createFundUserInvestment(match, investment)
                } else {
                    null
                }
            }
            // Null means no match, for example a product id missing from allProducts, so the
            // investment is left out rather than failing the whole build.
            if (createStockUserInvestment != null) {
                arrayList.add(createStockUserInvestment)
            }
        }
        return PortfolioInvestments(investmentStatus, arrayList, portfolio.stats)
    }

}
