package investments.pricealerts.api

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments.pricealerts.data.entity.PriceAlertsResponseRaw
import com.renterio.investments.pricealerts.data.entity.SetPriceAlertRequestRaw
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The user's price alerts on the investments API: the active alerts, a new alert on an asset's
 * price, and the removal of one alert by its id.
 */
interface PriceAlertsApi {
    @GET("/price-alerts")
    suspend fun getActivePriceAlerts(): Either<Failure, PriceAlertsResponseRaw>

    @POST("/price-alerts")
    suspend fun createPriceAlert(@Body request: SetPriceAlertRequestRaw): Either<Failure, Unit>

    @DELETE("/price-alerts/{id}")
    suspend fun deletePriceAlert(@Path("id") id: String): Either<Failure, Unit>
}
