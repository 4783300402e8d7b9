/*
 * Declares the feed endpoint. getFeed sends the account id as the account_id query parameter and
 * returns an unexecuted Call.
 */
package com.renterio.app.features.savings.service

import com.renterio.app.features.savings.entites.FeedRaw
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface FeedApi {

    @GET(FEED)
    fun getFeed(@Query(ACCOUNT_ID) accountID: String): Call<List<FeedRaw>>

    companion object {
        private const val ACCOUNT_ID = "account_id"
        private const val FEED = "/v1/feed"
    }
}
