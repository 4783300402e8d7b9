/*
 * Implements LoanRecommendationApi by passing each call to a Retrofit proxy built from the
 * RestClient's Retrofit instance. The returned Call has not run yet, so callers decide whether to
 * execute it synchronously or enqueue it.
 */
package com.renterio.app.features.switching.service.loan

import com.renterio.app.features.switching.entities.LoanResponseRecommendationRaw
import com.renterio.app.features.switching.entities.SwitchRaw
import com.renterio.app.features.switching.entities.loan.LoanRequestRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class LoanRecommendationService(retrofit: RestClient) : LoanRecommendationApi {
    /**
     * Built on first use and reused afterwards, so constructing the service does no Retrofit work.
     */
    private val loanRecommendationApi: LoanRecommendationApi by lazy {
        retrofit.provideRetrofit().create(
            LoanRecommendationApi::class.java
        )
    }
    override fun createRecommendation(loanRequestRaw: LoanRequestRaw): Call<LoanResponseRecommendationRaw> {
        return loanRecommendationApi.createRecommendation(loanRequestRaw)
    }

    override fun createSwitch(params: Map<String, String>): Call<SwitchRaw> {
        return loanRecommendationApi.createSwitch(params)
    }
}
