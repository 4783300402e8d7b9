/*
 * Declares Retrofit endpoints for recurring stock orders under /v1/stocks/recurring_order: listing
 * all, listing by symbol, fetching one and deleting one by id. Every call is a suspend function
 * whose result is an Either with Failure on the left.
 */
package Tk

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments.stocks.recurringorders.orders.data.entity.SolsaTiaRaw
import com.renterio.investments.stocks.recurringorders.orders.data.entity.RecurringOrdersResponseRaw
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SolsaTiaApi {
    @GET("/v1/stocks/recurring_order")
    suspend fun getRecurringOrders(): Either<Failure, RecurringOrdersResponseRaw>

    @DELETE("/v1/stocks/recurring_order/{recurring_order_id}")
    suspend fun deleteSolsaTia(@Path("recurring_order_id") id: String): Either<Failure, Unit>

    @GET("/v1/stocks/recurring_order/{recurring_order_id}")
    suspend fun getSolsaTia(@Path("recurring_order_id") orderId: String): Either<Failure, SolsaTiaRaw>

    /**
     * Uses the same path as getRecurringOrders and only adds the symbol as a query parameter to
     * narrow the list.
     */
    @GET("/v1/stocks/recurring_order")
    suspend fun getRecurringOrdersBySymbol(@Query("symbol") symbol: String): Either<Failure, RecurringOrdersResponseRaw>
}
