/*
 * Declares the Retrofit GET for the lost-money home screen, with two query parameters whose
 * defaults let callers leave them out.
 */
package com.renterio.app.features.switching.service.lostmoney

import com.renterio.app.features.switching.entities.LostMoneyScreenRaw
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

private const val LOST_MONEY = "/v1/switching/screens/lost_money/home"

/**
 * Sent as one comma-separated query value rather than as repeated parameters.
 */
private const val NON_DYNAMIC_SWITCH_TYPES = "personal_loan,energy,insurance_travel,insurance_car"

private const val SUPPORTS_DYNAMIC_WHITELABELS = "supports_dynamic_whitelabels"

private const val SUPPORTED_NON_DYNAMIC_SWITCH_TYPES = "supported_non_dynamic_switch_types"

interface LostMoneyApi {
    /**
     * Kotlin default values on an interface method apply to calls made through the interface and
     * through its implementations.
     */
    @GET(LOST_MONEY)
    fun getLostMoneyScreen(
        @Query(SUPPORTS_DYNAMIC_WHITELABELS)
        supportsDynamicWhitelabels: Boolean = true,
        @Query(SUPPORTED_NON_DYNAMIC_SWITCH_TYPES)
        nonDynamicSwitchTypes: String = NON_DYNAMIC_SWITCH_TYPES
    ): Call<LostMoneyScreenRaw>
}
