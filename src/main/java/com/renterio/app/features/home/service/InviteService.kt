/*
 * Implements InviteApi by handing all three calls to one Retrofit proxy, built lazily from the
 * RestClient on first use. The invite, signup-list and poke requests all share that proxy.
 */
package com.renterio.app.features.home.service

import com.renterio.app.features.home.entities.InviteRaw
import com.renterio.app.features.home.entities.InviteSignupPokeRaw
import com.renterio.app.features.home.entities.InviteSignupsRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class InviteService(retrofit: RestClient) : InviteApi {

    private val inviteApi: InviteApi by lazy {
        retrofit.provideRetrofit().create(InviteApi::class.java)
    }

    override fun getInvite(): Call<InviteRaw> = inviteApi.getInvite()

    override fun getInviteSignups(): Call<List<InviteSignupsRaw>> = inviteApi.getInviteSignups()

    /**
     * The id fills the {id} path segment and the params map is converted into the request body.
     * The returned Call does nothing until it is executed or enqueued.
     */
    override fun postInviteSignupsAction(
        id: String,
        params: Map<String, String>
    ): Call<InviteSignupPokeRaw> = inviteApi.postInviteSignupsAction(id, params)
}
