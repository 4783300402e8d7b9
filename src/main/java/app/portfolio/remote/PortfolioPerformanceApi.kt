/*
 * Declares a Retrofit call for portfolio performance with a required, non-null accountTypes query;
 * the returned Call must be executed or enqueued.
 */
package app.portfolio.remote

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.Call
import com.renterio.portfolio.data.remote.raw.PortfolioPerformanceResponseRaw

interface PortfolioPerformanceApi {
    @GET("/v2/portfolio/performance")
    fun fetchPerformance(
        @Query("account_types") accountTypes: String
    ): Call<PortfolioPerformanceResponseRaw>
}
