/*
 * Delegates getFeed to a Retrofit proxy of FeedApi, which is built from the RestClient on the
 * first call.
 */
package com.renterio.app.features.savings.service

import com.renterio.app.features.savings.entites.FeedRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class FeedService(retrofit: RestClient) : FeedApi {

    private val feedApi: FeedApi by lazy {
        retrofit.provideRetrofit().create(FeedApi::class.java)
    }

    override fun getFeed(accountID: String): Call<List<FeedRaw>> {
        return feedApi.getFeed(accountID)
    }
}
