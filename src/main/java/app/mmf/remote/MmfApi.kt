/*
 * Declares suspending Retrofit endpoints for portfolio investments and investment products, both
 * fixed to the mmf account type in the path string and returning Either with Failure.
 */
package app.mmf.remote

import retrofit2.http.GET
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.dorvavio.common.data.remote.raw.InvestmentPortfolioRaw
import com.renterio.dorvavio.funds.data.raw.InvestmentsProductsRaw

internal interface MmfApi {
    @GET("/v1.2/portfolio/investments?account_types=mmf")
    suspend fun fetchPortfolioInvestments(): Either<Failure, InvestmentPortfolioRaw>

    @GET("/v1/investment_products?account_types=mmf")
    suspend fun fetchInvestmentProducts(): Either<Failure, List<InvestmentsProductsRaw>>
}
