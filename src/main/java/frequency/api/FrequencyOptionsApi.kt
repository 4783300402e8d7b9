package frequency.api

import Ox.f_2
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments.order.frequencypicker.data.entity.FrequencyOptionsResponseRaw

interface FrequencyOptionsApi {

    /**
     * Suspending; the result holds either a Failure or the raw options response.
     */
    @f_2("/v1/stocks/recurring_order/options")
    suspend fun getFrequencyOptions(): Either<Failure, FrequencyOptionsResponseRaw>
}
