/*
 * Fetches one investment product by id from the investment API, unwraps the result with
 * getOrThrow, converts it with toInvestmentProduct and emits it once from the block passed to
 * l0_2.
 */
package com.renterio.dorvavio.funds.data

import com.renterio.core.getOrThrow
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct
import investmentapi.InvestmentApi
import investmentproducts.InvestmentProductsRepository
import lw.l0_2

class FundsInvestmentProductsRepositoryImpl(
    private val investmentApi: InvestmentApi
) : InvestmentProductsRepository {
    override fun getFundInvestmentProduct(id: String): l0_2<InvestmentProduct> = l0_2 {
        val product = investmentApi.getInvestmentProduct(id = id)
            .getOrThrow()
            .toInvestmentProduct()
        emit(product)
    }
}
