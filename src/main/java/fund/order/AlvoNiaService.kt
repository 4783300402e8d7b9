/*
 * Retrofit endpoints for fund and ETF orders. Each one returns an Either of Failure or a raw
 * response entity. Together they fetch order conditions for a product, preview an ETF order, and
 * confirm ETF or fund orders.
 */
package fund.order

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments.order_impl.fund.data.entity.ConfirmEtfOrderRequestRaw
import com.renterio.investments.order_impl.fund.data.entity.ConfirmEtfOrderResponseRaw
import com.renterio.investments.order_impl.fund.data.entity.ConfirmOrderRequestRaw
import com.renterio.investments.order_impl.fund.data.entity.ConfirmOrderResponseRaw
import com.renterio.investments.order_impl.fund.data.entity.EtfOrderPreviewRequestRaw
import com.renterio.investments.order_impl.fund.data.entity.EtfOrderPreviewResponseRaw
import com.renterio.investments.order_impl.fund.data.entity.OrderConditionsResponseRaw

/** Fund and ETF order endpoints. */
internal interface AlvoNiaService {
    /**
     * productId fills the {product_id} path segment, and type is sent as the type query parameter.
     */
    @GET("/v1/funds/order/{product_id}/conditions")
    suspend fun fetchConditions(
        @Path("product_id") productId: String,
        @Query("type") type: String,
    ): Either<Failure, OrderConditionsResponseRaw>

    @POST("/v1/orders/etf/preview")
    suspend fun previewEtfOrder(
        @Body request: EtfOrderPreviewRequestRaw,
    ): Either<Failure, EtfOrderPreviewResponseRaw>

    /**
     * ETF confirmation posts to the general orders path, while confirmOrder posts to the funds
     * order path.
     */
    @POST("/v1/orders")
    suspend fun confirmEtfOrder(
        @Body request: ConfirmEtfOrderRequestRaw,
    ): Either<Failure, ConfirmEtfOrderResponseRaw>

    @POST("/v1/funds/order")
    suspend fun confirmOrder(
        @Body request: ConfirmOrderRequestRaw,
    ): Either<Failure, ConfirmOrderResponseRaw>
}
