/*
 * Retrofit interface for the wait-list HTTP call.
 */
package com.renterio.app.features.waitlist.service

import com.renterio.app.features.waitlist.entities.WaitListBodyRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT

/**
 * The leading slash makes Retrofit resolve this path from the host root of the base URL.
 */
private const val WAITLIST: String = "/v1/waitlist/country"

interface WaitListApi {

    @PUT(WAITLIST)
    fun putInWaitList(
        @Body waitListBody: WaitListBodyRaw
    ): Call<Any>

}
