/*
 * Declares Retrofit POST endpoints: one sends a loan request to get a recommendation, and the
 * other creates a switch from string pairs sent as the request body.
 */
package com.renterio.app.features.switching.service.loan

import com.renterio.app.features.switching.entities.LoanResponseRecommendationRaw
import com.renterio.app.features.switching.entities.SwitchRaw
import com.renterio.app.features.switching.entities.loan.LoanRequestRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LoanRecommendationApi {

    companion object {
        const val PARAM_QUOTE_ID = "quote_id"
        private const val PATH_LOAN_RECOMMENDATION = "v1/switching/recommendations"
        /**
         * Because of the leading slash, Retrofit resolves this path from the host root, while the
         * recommendation path is appended to the base URL's path.
         */
        private const val PATH_SWITCH = "/v1/switches"
    }

    @POST(PATH_LOAN_RECOMMENDATION)
    fun createRecommendation(
        @Body loanRequestRaw: LoanRequestRaw
    ): Call<LoanResponseRecommendationRaw>

    @POST(PATH_SWITCH)
    fun createSwitch(
        @Body params: Map<String, String>
    ): Call<SwitchRaw>
}
