/*
 * Declares the Retrofit calls for a VRP mandate: preview it, create it from a CreateMandateRaw
 * body, then read or cancel one by its id. Each call suspends and answers with an Either holding
 * either a Failure or the raw body; cancellation carries no body.
 */
package mandate.api

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.vrp_impl.data.remote.raw.CreateMandateRaw
import com.renterio.vrp_impl.data.remote.raw.CreateMandateResponseRaw
import com.renterio.vrp_impl.data.remote.raw.MandateDetailsRaw
import com.renterio.vrp_impl.data.remote.raw.MandatePreviewRaw
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The variable recurring payment mandate calls of VrpMandateRepositoryImpl, beside the mandate's
 * terms and privacy policy (/v1/vrp_mandate/terms, /v1/vrp_mandate/privacy_policy).
 */
interface MandateRemoteApi {
    @GET("/v1/vrp_mandate/preview")
    suspend fun previewMandate(): Either<Failure, MandatePreviewRaw>

    @POST("/v1/vrp_mandate")
    suspend fun createMandate(@Body body: CreateMandateRaw): Either<Failure, CreateMandateResponseRaw>

    /**
     * This path is shared with cancelMandate below, and only the HTTP method tells a read from a
     * cancellation.
     */
    @GET("/v1/vrp_mandate/{id}")
    suspend fun fetchMandateDetails(@Path("id") id: String): Either<Failure, MandateDetailsRaw>

    @DELETE("/v1/vrp_mandate/{id}")
    suspend fun cancelMandate(@Path("id") id: String): Either<Failure, Unit>
}
