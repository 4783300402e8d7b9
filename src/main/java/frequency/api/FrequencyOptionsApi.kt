/*
 * Declares a Retrofit suspend GET for recurring stock order frequency options, returning either a
 * Failure or the raw response entity.
 */
package frequency.api

import retrofit2.http.GET
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments.order.frequencypicker.data.entity.FrequencyOptionsResponseRaw

internal interface FrequencyOptionsApi {

    @GET("/v1/stocks/recurring_order/options")
    suspend fun getFrequencyOptions(): Either<Failure, FrequencyOptionsResponseRaw>
}
