/*
 * Retrofit interface with two suspending POST calls that take a TransferRaw body, one for a
 * withdrawal and one for a full withdrawal, each returning a Failure or a transfer response.
 */
package transfer

import retrofit2.http.Body
import retrofit2.http.POST
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.transfer_impl.data.remote.raw.TransferRaw
import com.renterio.transfer_impl.data.remote.raw.TransferResponseRaw

internal interface WithdrawalApi {

    @POST("/v1/withdrawals")
    suspend fun createWithdrawal(
        @Body withdrawalRaw: TransferRaw
    ): Either<Failure, TransferResponseRaw>

    @POST("/v1/full_withdrawals")
    suspend fun createFullWithdrawal(
        @Body withdrawalRaw: TransferRaw
    ): Either<Failure, TransferResponseRaw>
}
