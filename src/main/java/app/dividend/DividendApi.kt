/*
 * Declares a Retrofit GET endpoint that puts the given id into the dividend path and yields either
 * a Failure or a StockDividendRaw.
 */
package app.dividend

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments.stocks.dividenddetails.data.entity.StockDividendRaw
import retrofit2.http.GET
import retrofit2.http.Path

interface DividendApi {

    @GET("/v1/dividend/{id}")
    suspend fun getDividend(@Path("id") id: String): Either<Failure, StockDividendRaw>
}
