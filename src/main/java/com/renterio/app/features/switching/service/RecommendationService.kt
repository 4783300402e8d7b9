/*
 * Implements RecommendationApi by forwarding every call to a Retrofit-generated proxy of the same
 * interface, so code typed against RecommendationApi can use this class without knowing about
 * Retrofit. The proxy is built from the RestClient's Retrofit instance on first use and reused
 * after that. Each method returns the proxy's Call unchanged, leaving execution and error handling
 * to the caller.
 */
package com.renterio.app.features.switching.service

import com.renterio.app.features.switching.entities.DetectedRecommendationRaw
import com.renterio.app.features.switching.entities.LoanRecommendationRaw
import com.renterio.app.features.switching.entities.LoanResponseRecommendationRaw
import com.renterio.app.features.switching.entities.RecommendationRaw
import com.renterio.app.features.switching.entities.SwitchRaw
import com.renterio.app.features.switching.entities.TariffsResponseRaw
import com.renterio.app.features.switching.entities.UpdateSingleRecommendationRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class RecommendationService(retrofit: RestClient) : RecommendationApi {

    /**
     * lazy defers provideRetrofit().create until the first request, and in its default
     * synchronized mode it builds the proxy once even if several threads make that first call
     * together.
     */
    private val recommendationApi: RecommendationApi by lazy {
        retrofit.provideRetrofit().create(RecommendationApi::class.java)
    }

    override fun getRecommendations(switchType: String): Call<List<RecommendationRaw>> = recommendationApi.getRecommendations(switchType)


    override fun createRecommendation(id: String, params: Map<String, String>): Call<RecommendationRaw> =
            recommendationApi.createRecommendation(id, params)

    override fun getRecommendation(recommendationId: String, quoteId: String): Call<RecommendationRaw> = recommendationApi.getRecommendation(recommendationId, quoteId)
    override fun getRecommendation(id: String): Call<RecommendationRaw> = recommendationApi.getRecommendation(id)

    override fun createDetectedRecommendation(detectedRecommendationRaw: DetectedRecommendationRaw): Call<RecommendationRaw> =
            recommendationApi.createDetectedRecommendation(detectedRecommendationRaw)

    override fun createSwitch(params: Map<String, String>): Call<SwitchRaw> = recommendationApi.createSwitch(params)

    override fun updateRecommendation(updateSingleRecommendationRaw: UpdateSingleRecommendationRaw): Call<RecommendationRaw> = recommendationApi.updateRecommendation(updateSingleRecommendationRaw)

    /**
     * Arguments are forwarded in the same order as the interface parameters. Swapping the two
     * nullable Int ids would still compile but would send each value under the other's query key.
     */
    override fun getTariffs(
            regionId: Int,
            supplyType: String,
            electricityMeterType: String,
            paymentTypeId: Int?,
            supplierId: Int?): Call<TariffsResponseRaw> =
            recommendationApi.getTariffs(regionId, supplyType, electricityMeterType, paymentTypeId, supplierId)

    /**
     * resource is a full or relative URL, not an id.
     */
    override fun getRecommendationQuotes(resource: String): Call<RecommendationRaw> = recommendationApi.getRecommendationQuotes(resource)

    override fun createLoanRecommendation(loanRecommendationRaw: LoanRecommendationRaw): Call<LoanResponseRecommendationRaw> =
            recommendationApi.createLoanRecommendation(loanRecommendationRaw)

}
