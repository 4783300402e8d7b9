package os

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.dorvavio.funds.data.raw.InvestmentsProductsRaw
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The investment products (InvestmentProductsRepositoryImpl's remote side).
 */
interface InvestmentApi {
    /**
     * accountTypes is comma separated, e.g. "isa,gia,sipp,etf".
     */
    @GET("/v1/investment_products")
    suspend fun fetchInvestmentProducts(
        @Query("account_types") accountTypes: String
    ): Either<Failure, List<InvestmentsProductsRaw>>
}
