/*
 * Retrofit contract for one POST reinstate call with no body.
 */
package com.renterio.app.features.linkedaccount.service

import retrofit2.Call
import retrofit2.http.POST

/**
 * With a leading slash, Retrofit resolves this from the base URL's host root and drops any base
 * path.
 */
private const val REINSTATE_API = "/v1/mandates/reinstate"

interface ReinstateMandateApi {

    @POST(REINSTATE_API)
    fun reinstate(): Call<Any>

}
