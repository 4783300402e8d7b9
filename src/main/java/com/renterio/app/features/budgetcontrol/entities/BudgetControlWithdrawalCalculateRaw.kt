/*
 * Maps a whole withdrawal calculation response, a data payload plus a result string, to
 * BudgetControlWithdrawalCalculate.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.BudgetControlWithdrawalCalculate
import com.renterio.utilities.empty

data class BudgetControlWithdrawalCalculateRaw(
    private val data: BudgetControlWithdrawalCalculateDataRaw? = null,
    private val result: String? = null
) {

    companion object {

        fun empty(): BudgetControlWithdrawalCalculateRaw {
            return BudgetControlWithdrawalCalculateRaw(
                data = BudgetControlWithdrawalCalculateDataRaw.empty(),
                result = String.empty()
            )
        }
    }

    fun toBudgetControlWithdrawalCalculate(): BudgetControlWithdrawalCalculate {
        return BudgetControlWithdrawalCalculate(
            data = data?.toBudgetControlWithdrawalCalculateData() ?: BudgetControlWithdrawalCalculateDataRaw.empty().toBudgetControlWithdrawalCalculateData(),
            result = WithdrawCalculationResultTypeRaw.fromString(result).toWithdrawCalculationResultType()
        )
    }
}
