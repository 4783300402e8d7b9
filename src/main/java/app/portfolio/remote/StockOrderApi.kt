/*
 * Declares Retrofit calls that fetch or delete a stock order by id on the same path; cancellation
 * returns Call<Any>, leaving its body untyped.
 */
package app.portfolio.remote

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.Call
import com.renterio.portfolio.data.remote.raw.StockOrderDataResponseRaw

interface StockOrderApi {
    @GET("/v1/stocks/order/{id}")
    fun fetchStockOrder(@Path("id") id: String): Call<StockOrderDataResponseRaw>

    @DELETE("/v1/stocks/order/{id}")
    fun cancelStockOrder(@Path("id") id: String): Call<Any>
}
