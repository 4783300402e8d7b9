/*
 * Implements SavingRulesApi by delegating each method to a lazily created Retrofit proxy. The two
 * update overloads differ only in the body type they pass through.
 */
package com.renterio.app.features.brain.service

import com.renterio.app.features.brain.entities.SavingRulesRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class SavingRulesService(retrofit: RestClient) : SavingRulesApi {
    /**
     * Built once, on first access, from the RestClient's Retrofit instance.
     */
    private val savingRulesApi by lazy { retrofit.provideRetrofit().create(SavingRulesApi::class.java) }

    override fun getSavingRules(): Call<List<SavingRulesRaw>> = savingRulesApi.getSavingRules()

    override fun updateSavingRules(
        id: String, savingRulesRaw: SavingRulesRaw
    ): Call<SavingRulesRaw> = savingRulesApi.updateSavingRules(id, savingRulesRaw)

    override fun updateSavingRules(
        id: String, params: Map<String, String>
    ): Call<SavingRulesRaw> = savingRulesApi.updateSavingRules(id, params)
}
