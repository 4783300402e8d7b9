/*
 * Implements WaitListApi for a RestClient by delegating to a Retrofit-generated proxy.
 */
package com.renterio.app.features.waitlist.service

import com.renterio.app.features.waitlist.entities.WaitListBodyRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class WaitListService(retrofit: RestClient) : WaitListApi {

    /**
     * The proxy is created on first use, so constructing the service does not touch Retrofit.
     */
    private val api by lazy { retrofit.provideRetrofit().create(WaitListApi::class.java) }

    override fun putInWaitList(waitListBody: WaitListBodyRaw): Call<Any> = api.putInWaitList(waitListBody)
}
