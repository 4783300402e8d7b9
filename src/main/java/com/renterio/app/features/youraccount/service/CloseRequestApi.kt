/*
 * Declares a parameterless Retrofit POST to the closure requests path, sending no request body and
 * returning an untyped Call.
 */
package com.renterio.app.features.youraccount.service

import retrofit2.Call
import retrofit2.http.POST

interface CloseRequestApi {

    @POST(CLOSE_REQUEST)
    fun closeRequest(): Call<Any>

    companion object {
        private const val CLOSE_REQUEST = "/v1/closure_requests"
    }

}
