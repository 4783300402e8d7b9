/*
 * Retrofit interface for deposits: a GET reads the deposit conditions as limits and a POST creates
 * a deposit. Both calls suspend and return Either, with a Failure on the left.
 */
package transfer

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.transfer_impl.data.remote.raw.DepositLimitsResponseRaw
import com.renterio.transfer_impl.data.remote.raw.DepositResponseRaw
import com.renterio.transfer_impl.data.remote.raw.TransferRaw

internal interface DepositApi {

    @GET("v1/deposits/conditions")
    suspend fun fetchDepositConditions(): Either<Failure, DepositLimitsResponseRaw>

    /**
     * When idempotencyKey is null, Retrofit omits the header.
     */
    @POST("/v3/deposits")
    suspend fun createDeposit(
        @Body depositRaw: TransferRaw,
        @Header("Idempotency-Key") idempotencyKey: String?
    ): Either<Failure, DepositResponseRaw>

}
