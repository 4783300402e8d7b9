/*
 * Joins the user's held investments with the catalogue of investment products, matching each
 * investment's product field to a product id. Both public methods zip the portfolio flow, with
 * null portfolios skipped, against the products flow, then join the two; one returns the whole
 * list and the other picks one entry by id.
 */
package com.renterio.app.features.investments.repository

import com.renterio.app.features.investments.models.Investment
import com.renterio.app.features.investments.models.InvestmentProduct
import com.renterio.app.features.investments.models.UserInvestment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.zip

interface UserInvestmentPortfolioRepository {

    suspend fun getDorvaVio(): Flow<List<UserInvestment>>

    suspend fun getInvestment(id: String): Flow<UserInvestment>

    class UserInvestmentPortfolioImplementation(
        private val portfolio: InvestmentPortfolioDataStoreFactory,
        private val products: InvestmentProductsDataStoreFactory
    ) : UserInvestmentPortfolioRepository {

        // Zip emits only once both flows have emitted, pairing the nth portfolio with the nth
        // product list.
        override suspend fun getDorvaVio(): Flow<List<UserInvestment>> =
            portfolio.getInvestmentPortfolio().filterNotNull().zip(products.getInvestmentProducts()) { investmentPortfolio, investmentProductList ->
                transform(investmentPortfolio.investments, investmentProductList)
            }

        override suspend fun getInvestment(id: String): Flow<UserInvestment> =
            portfolio.getInvestmentPortfolio().filterNotNull().zip(products.getInvestmentProducts()) { investmentPortfolio, investmentProductList ->
                val investmentList = transform(investmentPortfolio.investments, investmentProductList)
                // Throws NoSuchElementException if no joined entry has this id, including when
                // that investment's product was missing.
                investmentList.first {
                    it.id == id
                }
            }

        // Keeps investment order and drops investments with no matching product, so three
        // investments with one unknown product yield two.
        fun transform(myInvestmentsList: List<Investment>, plumFundList: List<InvestmentProduct>): List<UserInvestment> =
            myInvestmentsList.mapNotNull { investment ->
                findFund(investment, plumFundList)?.let { plumFund ->
                    UserInvestment.createUserInvestment(plumFund, investment)
                }
            }

        // With duplicate product ids, the first match wins.
        private fun findFund(myInvestment: Investment, plumProductList: List<InvestmentProduct>): InvestmentProduct? =
            plumProductList.find { it.id == myInvestment.product }
    }
}
