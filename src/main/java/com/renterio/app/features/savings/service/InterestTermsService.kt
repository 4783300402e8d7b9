/*
 * Passes the product string straight to a Retrofit proxy of InterestTermsApi and returns its
 * unsent Call. The proxy is built from the RestClient on the first getInterestTerms call.
 */
package com.renterio.app.features.savings.service

import com.renterio.app.features.savings.entites.InterestTermsRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class InterestTermsService(client: RestClient) : InterestTermsApi {

    private val interestTermsApi: InterestTermsApi by lazy {
        client.provideRetrofit().create(InterestTermsApi::class.java)
    }

    override fun getInterestTerms(interestProduct: String): Call<InterestTermsRaw> {
        return interestTermsApi.getInterestTerms(interestProduct)
    }
}
