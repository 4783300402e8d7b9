package app.feeds

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments.stocks.instrument.data.remote.entity.FeedsResponseRaw
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FeedsApi {
    
    /**
     * @param symbol Symbol of the instrument whose feed is fetched
     * @param queries Additional query parameters
     */
    @GET("/v1.1/portfolio/feed")
    suspend fun fetchFeed(
        @Query("product_symbol") symbol: String,
        @QueryMap queries: Map<String, String>
    ): Either<Failure, FeedsResponseRaw>
}
