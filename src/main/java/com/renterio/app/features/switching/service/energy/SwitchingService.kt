/*
 * Forwards question lookups and switch submissions to a Retrofit proxy of SwitchingApi, built
 * lazily from the RestClient on first use. Each method hands back the proxy's Call unexecuted.
 */
package com.renterio.app.features.switching.service.energy

import com.renterio.app.features.switching.entities.QuestionsRaw
import com.renterio.app.features.switching.entities.RecommendationSwitchRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class SwitchingService(rest: RestClient) : SwitchingApi {

    private val api: SwitchingApi by lazy {
        rest.provideRetrofit().create(SwitchingApi::class.java)
    }

    override fun getQuestions(tariffId: Int, enquiryId: String): Call<QuestionsRaw> = api.getQuestions(tariffId, enquiryId)

    override fun postSwitch(switch: RecommendationSwitchRaw): Call<Any> = api.postSwitch(switch)

}
