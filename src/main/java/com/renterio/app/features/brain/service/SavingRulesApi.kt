/*
 * Declares the Retrofit contract for saving rules: a GET for the full list, and two PUT overloads
 * on the same per-rule path, one sending a whole rule and one sending a map of string fields.
 */
package com.renterio.app.features.brain.service

import com.renterio.app.features.brain.entities.SavingRulesRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface SavingRulesApi {

    @GET(SAVING_RULES)
    fun getSavingRules(): Call<List<SavingRulesRaw>>

    @PUT(UPDATE_SAVING_RULE)
    fun updateSavingRules(
        @Path("id") id: String, @Body savingRulesRaw: SavingRulesRaw): Call<SavingRulesRaw>

    /**
     * The map body allows a partial update, such as a single paused flag, without building a full
     * rule.
     */
    @PUT(UPDATE_SAVING_RULE)
    fun updateSavingRules(
        @Path("id") id: String,
        @Body params: Map<String, String>): Call<SavingRulesRaw>

    companion object {
        private const val SAVING_RULES = "/v1/saving_rules"
        private const val UPDATE_SAVING_RULE = "/v1/saving_rules/{id}"
    }
}
