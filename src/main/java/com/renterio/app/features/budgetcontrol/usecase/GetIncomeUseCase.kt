/*
 * Exposes the stored Income, which may be null, through an observable use case. It also offers a
 * helper that picks a payment date string.
 */
package com.renterio.app.features.budgetcontrol.usecase

import com.renterio.app.features.budgetcontrol.model.Income
import com.renterio.app.features.budgetcontrol.repository.IncomeRepository
import com.renterio.rest.interactor.ObservableUseCaseWithoutParams
import com.renterio.rest.utils.currentTimemillis
import com.renterio.ui.utils.parseEpochToSimpleISO8601
import com.renterio.utilities.empty

class GetIncomeUseCase(
    private val incomeRepository: IncomeRepository
) : ObservableUseCaseWithoutParams<Income?>() {

    override suspend fun run() = incomeRepository.getIncome()

    /**
     * Returns nextPayDate unchanged when it is non-empty, without checking its format. Otherwise
     * it formats the current time from currentTimemillis with parseEpochToSimpleISO8601, so the
     * result is a date for the moment of the call.
     */
    fun getNextPaymentDate(nextPayDate: String = String.empty()): String =
        if(nextPayDate.isNotEmpty())
            nextPayDate
        else
            parseEpochToSimpleISO8601(currentTimemillis)
}
