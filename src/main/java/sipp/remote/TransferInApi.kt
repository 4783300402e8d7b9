/*
 * Suspending Retrofit interface for transfer-in. It posts the transfer details and fetches the
 * provider list. Each result comes back as an Either that holds either a Failure or the value.
 */
package sipp.remote

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.sipp.data.remote.raw.TransferInDetailsRaw
import com.renterio.sipp.data.remote.raw.TransferInProvidersRaw

public interface TransferInApi {
    /**
     * A successful submission carries no data, only Unit.
     */
    @POST("/v2/transfer_in/details")
    public suspend fun submitTransferInDetails(@Body details: TransferInDetailsRaw): Either<out Failure, Unit>

    @GET("/v2/transfer_in/sipp/providers")
    public suspend fun fetchTransferInProviders(): Either<out Failure, TransferInProvidersRaw>
}
