/*
 * Declares the Retrofit endpoints for invites: fetching the current invite, listing invite signups
 * and poking one signup. Each suspend call returns an Either of Failure or the raw response.
 */
package app.invite2

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.invite_impl.data.remote.raw.InviteRaw
import com.renterio.invite_impl.data.remote.raw.InviteSignupPokeRaw
import com.renterio.invite_impl.data.remote.raw.InviteSignupsRaw
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface InviteService {
    @GET("/v1/invite")
    suspend fun getInvite(): Either<Failure, InviteRaw>

    /**
     * The {id} segment is filled from id, and the map is sent as the request body.
     */
    @POST("/v1/invite_signups/{id}/pokes")
    suspend fun pokeInviteSignup(@Path("id") id: String, @Body params: Map<String, String>): Either<Failure, InviteSignupPokeRaw>

    @GET("/v1/invite_signups")
    suspend fun getInviteSignups(): Either<Failure, List<InviteSignupsRaw>>
}
