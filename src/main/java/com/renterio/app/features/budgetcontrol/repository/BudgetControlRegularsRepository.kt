/*
 * Fetches the regular expenses from RegularsService and converts each raw entry into a
 * RegularExpense, returning either a Failure or the converted list.
 */
package com.renterio.app.features.budgetcontrol.repository

import com.renterio.app.features.regulars.entities.RegularExpenseRaw
import com.renterio.app.features.regulars.model.RegularExpense
import com.renterio.app.features.regulars.service.RegularsService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

interface BudgetControlRegularsRepository {

    suspend fun getRegulars(): Either<Failure, List<RegularExpense>>

    class BudgetControlRegularsRepositoryImpl(
        private val service: RegularsService
    ) : BaseNetworkRequest(), BudgetControlRegularsRepository {

        // Hands three things to the inherited onNetworkRequest: the service response, a mapper
        // that converts each RegularExpenseRaw, and an empty list as its third argument. The
        // Either comes back unchanged.
        override suspend fun getRegulars(): Either<Failure, List<RegularExpense>> {
            return onNetworkRequest(
                service.getRegulars(),
                { it.map(RegularExpenseRaw::toRegularExpense) },
                emptyList()
            )
        }
    }
}
