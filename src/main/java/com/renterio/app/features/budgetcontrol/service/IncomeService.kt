/*
 * Implements IncomeApi by forwarding both calls to a Retrofit proxy that is created lazily from
 * the RestClient on first use. The returned Calls are unexecuted and left to callers such as
 * IncomeRemoteDataStore.
 */
package com.renterio.app.features.budgetcontrol.service

import com.renterio.app.features.budgetcontrol.entities.IncomeRaw
import com.renterio.app.features.budgetcontrol.entities.UpdateIncomeRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class IncomeService(retrofit: RestClient) : IncomeApi {
    private val incomeApi: IncomeApi by lazy { retrofit.provideRetrofit().create(IncomeApi::class.java) }

    override fun getIncome(): Call<IncomeRaw> {
        return incomeApi.getIncome()
    }

    override fun updateIncome(params: UpdateIncomeRaw): Call<IncomeRaw> {
        return incomeApi.updateIncome(params)
    }
}
