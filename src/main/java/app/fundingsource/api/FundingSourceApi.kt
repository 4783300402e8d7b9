/*
 * Retrofit endpoints for the funding source. The PUT sends a string-map body to the v1 path, and
 * the GET reads from the v2 path; each wraps its result in Either with Failure.
 */
package app.fundingsource.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.fundingsource_impl.data.remote.raw.FundingSourceRaw

interface FundingSourceApi {
    @PUT("v1/funding_source")
    suspend fun postFundingSource(@Body customerRequest: Map<String, String>): Either<Failure, Any?>

    @GET("v2/funding_source")
    suspend fun getFundingSource(): Either<Failure, FundingSourceRaw?>
}
