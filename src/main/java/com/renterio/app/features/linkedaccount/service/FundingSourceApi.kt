/*
 * Retrofit contract for one PUT call that sends a string-to-string map as the funding source
 * request body.
 */
package com.renterio.app.features.linkedaccount.service

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT

private const val FUNDING_SOURCE = "v1/funding_source"

interface FundingSourceApi {
    @PUT(FUNDING_SOURCE)
    fun updateFundingSource(
        @Body map: Map<String, String>
    ): Call<Any>
}
