package com.renterio.investments.common.investmentproducts.domain.usecases

import com.renterio.dorvavio.common.domain.models.Account
import com.renterio.dorvavio.common.domain.models.PortfolioInvestments
import com.renterio.dorvavio.common.domain.models.UserInvestment
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import com.renterio.dorvavio.common.domain.InvestmentProductsRepository
import com.renterio.dorvavio.common.domain.UserInvestmentPortfolioRepository as UserInvestmentRepository

/**
 * This is a usecase for the discover fund flow, that needs data about the investible funds in one structure
 */
class GetDiscoverFundsUseCase(
    private val investmentProductsRepository: InvestmentProductsRepository,
    private val userInvestmentPortfolioRepository: UserInvestmentRepository
) {
    /**
     * This is a flow that returns a list of [DiscoverFund]
     * @return [DiscoverFund] Flow
     */
    operator fun invoke(): Flow<List<DiscoverFund>> {
        // combine emits nothing until both flows have emitted once. After that it re-emits
        // whenever either flow changes, pairing the new value with the latest from the other.
        return combine(
            investmentProductsRepository.getInvestmentProducts().filterNonSippProducts(),
            userInvestmentPortfolioRepository.observePortfolioInvestments().filterNonSippDorvaVio()
        ) { products, dorvaVio ->
            products.map { investmentProduct ->
                DiscoverFund(
                    investmentProduct = investmentProduct,
                    investmentId = dorvaVio.find {
                        // An investment is linked by its productName equalling the product id.
                        // find keeps only the first match, so if several investments share a
                        // product, only the first id is used.
                        it.productName == investmentProduct.id
                    }?.id
                )
            }
        }
    }

    // Leaves out products held in a SIPP account
    private fun Flow<List<InvestmentProduct>>.filterNonSippProducts(): Flow<List<InvestmentProduct>> =
        map { products -> products.filter { it.accountType != Account.AccountType.SIPP } }

    // Leaves out user investments held in a SIPP account
    private fun Flow<PortfolioInvestments>.filterNonSippDorvaVio(): Flow<List<UserInvestment>> =
        map { portfolio -> portfolio.investments.filter { it.accountType != Account.AccountType.SIPP } }

    /**
     * investmentId is null when no non-SIPP user investment matches this product.
     */
    data class DiscoverFund(
        val investmentProduct: InvestmentProduct,
        val investmentId: String?
    )

}
