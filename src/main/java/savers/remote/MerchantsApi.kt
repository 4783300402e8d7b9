/*
 * Retrofit endpoint that fetches the merchant list, returning either a Failure or the raw
 * response.
 */
package savers.remote

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.savers_impl.data.remote.raw.naughtyRule.MerchantsResponseRaw
import retrofit2.http.GET

interface MerchantsApi {
    @GET("/v1/merchants")
    suspend fun getMerchants(): Either<Failure, MerchantsResponseRaw>
}
