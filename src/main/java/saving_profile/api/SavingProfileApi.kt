/*
 * Declares Retrofit suspend calls that read and replace the saving profile at one path, each
 * returning Either a Failure or a SavingProfileRaw.
 */
package saving_profile.api

import com.renterio.brain.data.remote.raw.SavingProfileRaw
import com.renterio.core.Either
import com.renterio.core.Failure
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface SavingProfileApi {

    @GET("/v1/saving_profile")
    suspend fun getSavingProfile(): Either<Failure, SavingProfileRaw>

    /**
     * The PUT sends the whole profile as the request body and receives a profile back.
     */
    @PUT("/v1/saving_profile")
    suspend fun saveSavingProfile(@Body savingProfileRaw: SavingProfileRaw): Either<Failure, SavingProfileRaw>
}
