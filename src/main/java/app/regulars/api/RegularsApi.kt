/*
 * Retrofit interface that lists, creates, updates and deletes regular expenses under /v1/regulars.
 * Every call is a suspend function that returns an Either of Failure or the result. Create and
 * update send the same UpdatingRegularRaw body and get back a RegularExpenseRaw, while delete
 * yields Unit.
 */
package app.regulars.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.regulars_impl.data.remote.raw.RegularExpenseRaw
import com.renterio.regulars_impl.data.remote.raw.UpdatingRegularRaw

interface RegularsApi {
    @GET("/v1/regulars")
    suspend fun getRegulars(): Either<Failure, List<RegularExpenseRaw>>

    @POST("/v1/regulars")
    suspend fun createRegular(
        @Body newRegular: UpdatingRegularRaw,
    ): Either<Failure, RegularExpenseRaw>

    /**
     * The id fills the {id} path segment, and Retrofit URL-encodes it by default.
     */
    @PUT("/v1/regulars/{id}")
    suspend fun updateRegular(
        @Path(value = "id") id: String,
        @Body updatingRegular: UpdatingRegularRaw,
    ): Either<Failure, RegularExpenseRaw>

    @DELETE("/v1/regulars/{id}")
    suspend fun deleteRegular(
        @Path(value = "id") id: String,
    ): Either<Failure, Unit>
}
