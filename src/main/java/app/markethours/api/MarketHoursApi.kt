/*
 * Declares Retrofit suspend endpoints that fetch raw market hours for stocks and for ETFs, each
 * typed as Either so a failure arrives as a Failure value instead of an exception.
 */
package app.markethours.api

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments.markethours.data.entity.MarketHoursRaw
import retrofit2.http.GET

interface MarketHoursApi {
    @GET("/v1/stocks/market_hours")
    suspend fun getMarketHours(): Either<Failure, MarketHoursRaw>
    @GET("v2/market_hours?asset_type=etf")
    suspend fun getEtfMarketHours(): Either<Failure, MarketHoursRaw>
}
