/*
 * Retrofit interface with one suspending GET that fetches beneficiary details and returns either a
 * Failure or the raw bank transfer details.
 */
package transfer

import retrofit2.http.GET
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.transfer_impl.data.remote.raw.BankTransferDetailsRaw

interface BeneficiaryApi {

    @GET("/v2/primary_account/beneficiary_details")
    suspend fun fetchBeneficiaryDetails(): Either<Failure, BankTransferDetailsRaw>

}
