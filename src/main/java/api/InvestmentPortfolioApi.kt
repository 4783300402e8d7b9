package api

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.dorvavio.common.data.remote.raw.InvestmentPortfolioRaw
import com.renterio.dorvavio.common.data.remote.raw.InvestmentRaw
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user's investment portfolio (InvestmentPortfolioRepositoryImpl's remote side).
 */
interface InvestmentPortfolioApi {
    @GET("/v1/portfolios/investment")
    suspend fun getInvestmentPortfolio(): Either<Failure, InvestmentPortfolioRaw>

    /**
     * One investment of the portfolio by its product; account_types (comma separated, e.g.
     * "ISA,GIA") narrows it to those accounts, null leaves the parameter out.
     */
    @GET("/v1/portfolios/investment/{product_id}")
    suspend fun getInvestmentByProductId(
        @Path("product_id") productId: String,
        @Query("account_types") accountTypes: String?,
    ): Either<Failure, InvestmentRaw>
}
