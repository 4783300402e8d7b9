package com.renterio.app.features.home.service

import com.renterio.app.features.home.entities.InviteRaw
import com.renterio.app.features.home.entities.InviteSignupPokeRaw
import com.renterio.app.features.home.entities.InviteSignupsRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Invite endpoints. postInviteSignupsAction puts id into the {id} segment of the pokes path and
 * sends params as the request body.
 */
interface InviteApi {

    /**
     * Get invite api call.
     */
    @GET(INVITE)
    fun getInvite(): Call<InviteRaw>

    /**
     * Get invite signups api call.
     */
    @GET(INVITE_SIGNUPS)
    fun getInviteSignups(): Call<List<InviteSignupsRaw>>

    /**
     * Post invite signup actions api call.
     */
    @POST(INVITE_SIGNUPS_POKES)
    fun postInviteSignupsAction(
        @Path("id") id: String,
        @Body params: Map<String, String>
    ): Call<InviteSignupPokeRaw>

    /**
     * These are private const values, so the annotations above can use them while other files
     * cannot.
     */
    companion object {
        /**
         * Invite endpoint.
         */
        private const val INVITE = "/v1/invite"

        /**
         * Invite signups endpoint.
         */
        private const val INVITE_SIGNUPS = "/v1/invite_signups"

        /**
         * Invite signups action endpoint.
         */
        private const val INVITE_SIGNUPS_POKES = "/v1/invite_signups/{id}/pokes"
    }
}
