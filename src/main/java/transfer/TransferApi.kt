/*
 * Retrofit interface for transfers. A POST creates a transfer from a TransferRaw body, and a GET
 * asks for a settlement estimate given a transfer type and an optional source, destination and
 * deposit method.
 */
package transfer

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Body
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.transfer_impl.data.remote.raw.DepositMethodRaw
import com.renterio.transfer_impl.data.remote.raw.SettlementEstimateRaw
import com.renterio.transfer_impl.data.remote.raw.TransferRaw
import com.renterio.transfer_impl.data.remote.raw.TransferResponseRaw
import com.renterio.transfer_impl.data.remote.raw.TransferTypeRaw

internal interface TransferApi {

    @POST("/v1/transfers")
    suspend fun createTransfer(
        @Body transferRaw: TransferRaw
    ): Either<Failure, TransferResponseRaw>

    /**
     * A path without a leading slash resolves against the base URL's path, while a path that
     * starts with a slash replaces that path.
     */
    @GET("v1/transfers/settlement_estimate")
    suspend fun fetchSettlementEstimate(
        @Query("transfer_type") transferType: TransferTypeRaw,
        @Query("source_id") sourceAccountId: String?,
        @Query("destination_id") destinationAccountId: String?,
        @Query("deposit_type") depositMethod: DepositMethodRaw?,
    ): Either<Failure, SettlementEstimateRaw>
}
