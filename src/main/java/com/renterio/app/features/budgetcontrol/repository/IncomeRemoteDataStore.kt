/*
 * Reads and updates income over the network by passing each unexecuted Retrofit call from
 * IncomeService to the inherited onNetworkRequest, along with a toIncome mapping and an empty
 * IncomeRaw default.
 */
package com.renterio.app.features.budgetcontrol.repository

import com.renterio.app.features.budgetcontrol.entities.IncomeRaw
import com.renterio.app.features.budgetcontrol.entities.UpdateIncomeRaw
import com.renterio.app.features.budgetcontrol.service.IncomeService
import com.renterio.rest.utils.BaseNetworkRequest

class IncomeRemoteDataStore(private val incomeService: IncomeService) : BaseNetworkRequest() {
    /**
     * Always false, since this class holds no fields besides the service and keeps nothing
     * locally.
     */
    fun hasDataStored() = false

    suspend fun getIncome() = onNetworkRequest(
        request = incomeService.getIncome(),
        transform = { it.toIncome() },
        default = IncomeRaw.empty()
    )

    suspend fun updateIncome(params: UpdateIncomeRaw) = onNetworkRequest(
        request = incomeService.updateIncome(params),
        transform = { it.toIncome() },
        default = IncomeRaw.empty()
    )
}
