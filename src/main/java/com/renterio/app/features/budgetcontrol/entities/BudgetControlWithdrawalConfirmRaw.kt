/*
 * Maps a withdrawal confirmation response, which carries only a settlement estimate string, to
 * BudgetControlWithdrawalConfirm.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.BudgetControlWithdrawalConfirm
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class BudgetControlWithdrawalConfirmRaw(
    private val settlement_estimate: String? = null
) {

    companion object {

        fun empty(): BudgetControlWithdrawalConfirmRaw {
            return BudgetControlWithdrawalConfirmRaw(
                settlement_estimate = String.empty()
            )
        }
    }

    fun toBudgetControlWithdrawalConfirm(): BudgetControlWithdrawalConfirm {
        return BudgetControlWithdrawalConfirm(
            settlementEstimate = settlement_estimate.toSafeString()
        )
    }
}
