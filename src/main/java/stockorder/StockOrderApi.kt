package stockorder

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments.stocks.investwithdraw.entity.StockOrderConditionsResponseRaw
import com.renterio.investments.stocks.investwithdraw.entity.StockOrderConfirmParamsRequestRaw
import com.renterio.investments.stocks.investwithdraw.entity.StockOrderDataResponseRaw
import com.renterio.investments.stocks.investwithdraw.entity.StockOrderPreviewDataResponseRaw
import com.renterio.investments.stocks.investwithdraw.entity.StockOrderPreviewParamsRequestRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The stock order calls of the buy and sell screens: conditions for a symbol, a preview of the
 * order, then the order itself. Preview and confirm go through BaseNetworkRequest.onNetworkRequest
 * (Call); conditions answer an Either directly.
 */
interface StockOrderApi {
    @GET("/v1/stocks/order/conditions/{symbol}")
    suspend fun getConditions(
        @Path("symbol") symbol: String,
        @Query("order_type") orderType: String,
    ): Either<Failure, StockOrderConditionsResponseRaw>

    @POST("/v1/stocks/order/preview")
    fun previewOrder(@Body request: StockOrderPreviewParamsRequestRaw): Call<StockOrderPreviewDataResponseRaw>

    @POST("/v1/stocks/order")
    fun confirmOrder(@Body request: StockOrderConfirmParamsRequestRaw): Call<StockOrderDataResponseRaw>
}
