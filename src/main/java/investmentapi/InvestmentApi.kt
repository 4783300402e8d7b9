package investmentapi

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.dorvavio.funds.data.raw.FundInstrumentPerformanceDataResponseRaw
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * A fund's past performance by period (FundPerformanceRepositoryImpl's remote side): an ETF's and
 * a mutual fund's, each a list of periods with their data points.
 */
interface InvestmentApi {
    @GET("/v1/etfs/{id}/performance")
    suspend fun getEtfPerformance(@Path("id") id: String): Either<Failure, FundInstrumentPerformanceDataResponseRaw>

    @GET("/v1/mutual_funds/{id}/performance")
    suspend fun getMutualFundPerformance(@Path("id") id: String): Either<Failure, FundInstrumentPerformanceDataResponseRaw>
}
