/*
 * Fetches the budget control status over the network and converts the raw response into the domain
 * model, using the request helper inherited from BaseNetworkRequest.
 */
package com.renterio.app.features.budgetcontrol.repository

import com.renterio.app.features.budgetcontrol.entities.BudgetControlStatusRaw
import com.renterio.app.features.budgetcontrol.model.BudgetControlStatus
import com.renterio.app.features.budgetcontrol.service.BudgetControlService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

class BudgetControlStatusRemoteDataStore(
    private val service: BudgetControlService
) : BaseNetworkRequest() {

    /**
     * Passes three things to the inherited onNetworkRequest: the service call, a mapper from the
     * raw response to BudgetControlStatus, and an empty raw value.
     */
    suspend fun getBudgetControlStatus(): Either<Failure, BudgetControlStatus> =
        onNetworkRequest(
            service.getBudgetControlStatus(),
            { it.toBudgetControlStatus() },
            BudgetControlStatusRaw.empty()
        )
}
