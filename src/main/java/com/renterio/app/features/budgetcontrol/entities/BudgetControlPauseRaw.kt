package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.BudgetControlPause
import com.renterio.app.features.home.entities.AmountRaw
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class BudgetControlPauseRaw(
    private val amount: AmountRaw? = null,
    private val settlement_estimate: String? = null
) {
    /**
     * A missing amount becomes Amount.defaultAmount() rather than null. The settlement estimate stays a
     * string and is never parsed as a date or number here.
     */
    fun toBudgetControlPause(): BudgetControlPause = BudgetControlPause(
        amount?.toAmount() ?: Amount.defaultAmount(),
        settlement_estimate.toSafeString()
    )

    companion object {
        fun empty(): BudgetControlPauseRaw = BudgetControlPauseRaw(
            amount = AmountRaw.empty(),
            settlement_estimate = String.empty()
        )
    }
}
