package api

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.manual_linking.data.remote.raw.VelleRenSourceContentRaw
import com.renterio.manual_linking.data.remote.raw.VelleRenSourceProgressRaw
import com.renterio.manual_linking.data.remote.raw.VelleRenSourceSetupDetailsRaw
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The manual funding source's calls, as VelleRenSourceRepositoryImpl makes them: the details screen's
 * content, the progress of the set-up (the next steps) and the bank account details the user entered.
 */
interface ManualFundingSourceApi {
    @GET("v1/manual_funding_source/content")
    suspend fun getContent(): Either<Failure, VelleRenSourceContentRaw>

    @GET("v1/manual_funding_source/progress")
    suspend fun getProgress(): Either<Failure, VelleRenSourceProgressRaw>

    @POST("v1/manual_funding_source")
    suspend fun submitSetupDetails(@Body details: VelleRenSourceSetupDetailsRaw): Either<Failure, Unit>
}
