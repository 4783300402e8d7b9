/*
 * Implements CashbackApi by forwarding each call to a Retrofit-generated proxy built from the
 * RestClient's Retrofit instance.
 */
package com.renterio.app.features.cashback.service

import com.renterio.app.features.cashback.entities.CashbackCategoriesRaw
import com.renterio.app.features.cashback.entities.CashbackRewardsRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class CashbackService(retrofit: RestClient): CashbackApi {

    /**
     * Built on first use, so provideRetrofit and create run once per service rather than at
     * construction.
     */
    private val cashbackApi by lazy { retrofit.provideRetrofit().create(CashbackApi::class.java) }

    override fun getCashbackCategories(): Call<CashbackCategoriesRaw> = cashbackApi.getCashbackCategories()

    override fun getCashbackRewards(): Call<List<CashbackRewardsRaw>> = cashbackApi.getCashbackRewards()
}
