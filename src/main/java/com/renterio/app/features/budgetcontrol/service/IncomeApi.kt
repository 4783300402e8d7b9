/*
 * Declares the two Retrofit calls for income at one path: GET reads it, and PUT sends an
 * UpdateIncomeRaw. Both answer with an IncomeRaw.
 */
package com.renterio.app.features.budgetcontrol.service

import com.renterio.app.features.budgetcontrol.entities.IncomeRaw
import com.renterio.app.features.budgetcontrol.entities.UpdateIncomeRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

private const val INCOME = "/v1/income"

interface IncomeApi {
    @GET(INCOME)
    fun getIncome(): Call<IncomeRaw>

    @PUT(INCOME)
    fun updateIncome(@Body params: UpdateIncomeRaw): Call<IncomeRaw>
}
