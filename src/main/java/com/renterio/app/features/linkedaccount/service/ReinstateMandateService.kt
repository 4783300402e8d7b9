/*
 * Implements ReinstateMandateApi by delegating to a Retrofit proxy built on first call; the Call
 * it returns is not executed, so the caller must run it.
 */
package com.renterio.app.features.linkedaccount.service

import com.renterio.rest.RestClient
import retrofit2.Call

class ReinstateMandateService(retrofit: RestClient) : ReinstateMandateApi {

    private val reinstateMandateApi: ReinstateMandateApi by lazy {
        retrofit.provideRetrofit().create(ReinstateMandateApi::class.java)
    }

    override fun reinstate(): Call<Any> = reinstateMandateApi.reinstate()
}
