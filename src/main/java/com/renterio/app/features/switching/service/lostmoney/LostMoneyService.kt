/*
 * Implements LostMoneyApi by forwarding each call to a lazily built Retrofit proxy from the
 * RestClient.
 */
package com.renterio.app.features.switching.service.lostmoney

import com.renterio.app.features.switching.entities.LostMoneyScreenRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class LostMoneyService(retrofit: RestClient) : LostMoneyApi {
    private val lostMoneyApi: LostMoneyApi by lazy {
        retrofit.provideRetrofit().create(
            LostMoneyApi::class.java
        )
    }

    /**
     * An override cannot redeclare default values, so this method inherits true and the type list
     * from LostMoneyApi, even when called on LostMoneyService.
     */
    override fun getLostMoneyScreen(
        supportsDynamicWhitelabels: Boolean,
        nonDynamicSwitchTypes: String
    ): Call<LostMoneyScreenRaw> {
        return lostMoneyApi.getLostMoneyScreen(
            supportsDynamicWhitelabels,
            nonDynamicSwitchTypes
        )
    }
}
