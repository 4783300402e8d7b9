/*
 * Wraps InterestApi. The Retrofit proxy is created from the RestClient on first use, and
 * getInterestInformation returns the proxy's Call unchanged and unexecuted.
 */
package com.renterio.app.features.savings.service

import com.renterio.app.features.savings.entites.InterestInformationRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class InterestService(client: RestClient) : InterestApi {

    private val interestApi: InterestApi by lazy {
        client.provideRetrofit().create(InterestApi::class.java)
    }

    override fun getInterestInformation(): Call<InterestInformationRaw> {
        return interestApi.getInterestInformation()
    }
}
