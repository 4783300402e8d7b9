/*
 * Holds the data part of a withdrawal calculation response and maps it to
 * BudgetControlWithdrawalCalculateData. That data is the remaining budget, the transfer date and a
 * list of instalment changes. BudgetControlWithdrawalCalculateRaw calls both empty() and the
 * mapping method here when its own data field is null. The result is a model object built from
 * empty placeholders.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.BudgetControlWithdrawalCalculateData
import com.renterio.app.features.home.entities.AmountRaw
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class BudgetControlWithdrawalCalculateDataRaw(
    private val remaining_budget: AmountRaw? = null,
    private val transfer_date: String? = null,
    private val instalments_changes: List<BudgetControlInstalmentChangesRaw>? = null
) {

    companion object {

        fun empty(): BudgetControlWithdrawalCalculateDataRaw {
            return BudgetControlWithdrawalCalculateDataRaw(
                remaining_budget = AmountRaw.empty(),
                transfer_date = String.empty(),
                instalments_changes = emptyList()
            )
        }
    }

    /**
     * A missing remaining_budget becomes Amount.defaultAmount(), and a missing instalments_changes becomes
     * an empty list. Instalment entries keep their order.
     */
    fun toBudgetControlWithdrawalCalculateData(): BudgetControlWithdrawalCalculateData {
        return BudgetControlWithdrawalCalculateData(
            remainingBudget = remaining_budget?.toAmount() ?: Amount.defaultAmount(),
            transferDate = transfer_date.toSafeString(),
            instalmentsChanges = instalments_changes?.map { it.toBudgetControlInstalmentChanges() } ?: emptyList()
        )
    }
}
