/*
 * Declares the Retrofit GET endpoints for cashback categories and rewards; each returns an
 * unexecuted Call that the caller must execute or enqueue.
 */
package com.renterio.app.features.cashback.service

import com.renterio.app.features.cashback.entities.CashbackCategoriesRaw
import com.renterio.app.features.cashback.entities.CashbackRewardsRaw
import retrofit2.Call
import retrofit2.http.GET

private const val CASHBACK_CATEGORIES = "/v2/cashback_categories"
private const val CASHBACK_REWARDS = "/v1/cashback_rewards"

interface CashbackApi {

    @GET(CASHBACK_CATEGORIES)
    fun getCashbackCategories() : Call<CashbackCategoriesRaw>

    /**
     * The response body maps to a list rather than to a single wrapper object.
     */
    @GET(CASHBACK_REWARDS)
    fun getCashbackRewards(): Call<List<CashbackRewardsRaw>>
}
