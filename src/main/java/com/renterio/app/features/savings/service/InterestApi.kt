/*
 * Declares the interest-information GET endpoint. Its path has no leading slash, so Retrofit
 * resolves it against the base URL's path.
 */
package com.renterio.app.features.savings.service

import com.renterio.app.features.savings.entites.InterestInformationRaw
import retrofit2.Call
import retrofit2.http.GET

private const val INTEREST_INFO = "v1/interest/info"

interface InterestApi {

    @GET(INTEREST_INFO)
    fun getInterestInformation(): Call<InterestInformationRaw>
}
