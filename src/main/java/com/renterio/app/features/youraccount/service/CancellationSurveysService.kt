/*
 * Adapts a RestClient into a CancellationSurveysApi by forwarding each call to a
 * Retrofit-generated proxy of the same interface.
 */
package com.renterio.app.features.youraccount.service

import com.renterio.app.features.youraccount.entities.CancellationReason
import com.renterio.rest.RestClient

class CancellationSurveysService(retrofit: RestClient) : CancellationSurveysApi {
    /**
     * The proxy is built on first use, so provideRetrofit runs only when a survey is first sent,
     * not at construction.
     */
    private val cancellationSurveysApi: CancellationSurveysApi by lazy {
        retrofit.provideRetrofit().create(CancellationSurveysApi::class.java)
    }

    override fun cancellationSurveys(
        cancellationReason: CancellationReason
    ) = cancellationSurveysApi.cancellationSurveys(cancellationReason)

}
