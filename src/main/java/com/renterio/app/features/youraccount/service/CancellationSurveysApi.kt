/*
 * Declares a Retrofit endpoint that POSTs a CancellationReason as the JSON body to the
 * cancellation surveys path and returns an untyped Call.
 */
package com.renterio.app.features.youraccount.service

import com.renterio.app.features.youraccount.entities.CancellationReason
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CancellationSurveysApi {

    @POST(CANCELLATION_SURVEYS)
    fun cancellationSurveys(@Body cancellationReason: CancellationReason): Call<Any>

}

private const val CANCELLATION_SURVEYS = "/v1/cancellation_surveys"
