/*
 * Declares two Retrofit endpoints used when switching energy: one fetches questions for a tariff
 * and enquiry, and one posts a switch request.
 */
package com.renterio.app.features.switching.service.energy

import com.renterio.app.features.switching.entities.QuestionsRaw
import com.renterio.app.features.switching.entities.RecommendationSwitchRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SwitchingApi {

    @GET(QUESTIONS)
    fun getQuestions(@Query(QUERY_TARIFF_ID) tariffId: Int, @Query(QUERY_ENQUIRY_ID) enquiryId: String): Call<QuestionsRaw>

    /**
     * The response is typed as Any, giving callers no typed result, and the path differs from
     * RecommendationApi's /v1/switches.
     */
    @POST(SWITCHES)
    fun postSwitch(@Body switch: RecommendationSwitchRaw): Call<Any>
}

private const val QUESTIONS = "/v1/switching/questions"
private const val SWITCHES = "/v1/switching/switches"
private const val QUERY_TARIFF_ID = "tariff_id"
private const val QUERY_ENQUIRY_ID = "enquiry_id"
