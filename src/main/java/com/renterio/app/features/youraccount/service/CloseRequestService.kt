/*
 * Hands closeRequest to a lazily built Retrofit proxy; the returned Call is only created here, not
 * executed.
 */
package com.renterio.app.features.youraccount.service

import com.renterio.rest.RestClient

class CloseRequestService(retrofit: RestClient) : CloseRequestApi {
    private val closeRequestApi: CloseRequestApi by lazy {
        retrofit.provideRetrofit().create(CloseRequestApi::class.java)
    }

    override fun closeRequest() = closeRequestApi.closeRequest()

}
