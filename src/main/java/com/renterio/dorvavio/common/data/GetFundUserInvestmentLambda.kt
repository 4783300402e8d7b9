/*
 * Rebuilds every fund investment of a portfolio that has a matching catalogue product and returns
 * the one whose id equals the constructor's id.
 */
package com.renterio.dorvavio.common.data

import com.renterio.dorvavio.common.domain.models.InvestmentPortfolio
import com.renterio.dorvavio.common.domain.models.UserInvestment
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct
import java.util.ArrayList

/**
 * Resolves the fund investment with the given id from a portfolio and the product catalogue.
 */
internal class GetFundUserInvestmentLambda(
    private val repository: UserInvestmentPortfolioRepositoryImpl,
    private val id: String,
) {
    suspend operator fun invoke(
        portfolio: InvestmentPortfolio,
        allProducts: List<InvestmentProduct>
    ): UserInvestment.FundUserInvestment {
        val investments = portfolio.investments
        val arrayList = ArrayList<UserInvestment.FundUserInvestment>()
        for (investment in investments) {
            // Matching is only by product id against the whole catalogue, so the account type is
            // not checked here.
            val match = UserInvestmentPortfolioRepositoryImpl.findInvestmentProduct(
                investment,
                allProducts
            )
            val createFundUserInvestment = if (match != null) {
                UserInvestment.FundUserInvestment.Companion.createFundUserInvestment(
                    match,
                    investment
                )
            } else {
                null
            }
            if (createFundUserInvestment != null) {
                arrayList.add(createFundUserInvestment)
            }
        }
        // first throws NoSuchElementException when no built investment has this id, including when
        // the portfolio is empty or nothing matched the catalogue.
        return arrayList.first { it.id == id }
    }
}
