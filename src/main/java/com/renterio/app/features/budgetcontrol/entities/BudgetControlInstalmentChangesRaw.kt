package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalmentChanges
import com.renterio.app.features.home.entities.AmountRaw
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeString

data class BudgetControlInstalmentChangesRaw(
    private val duration_in_days: Int? = null,
    private val end_date: String? = null,
    private val old_amount: AmountRaw? = null,
    private val new_amount: AmountRaw? = null,
    private val daily_cap: AmountRaw? = null,
    private val start_date: String? = null
) {
    /**
     * A missing duration becomes 0 and each missing amount becomes Amount.defaultAmount(). So after
     * mapping, a zero-day change with empty amounts looks the same as one the data left out.
     */
    fun toBudgetControlInstalmentChanges() =
        BudgetControlInstalmentChanges(
            durationInDays = duration_in_days ?: 0,
            endDate = end_date.toSafeString(),
            oldAmount = old_amount?.toAmount() ?: Amount.defaultAmount(),
            newAmount = new_amount?.toAmount() ?: Amount.defaultAmount(),
            dailyCap = daily_cap?.toAmount() ?: Amount.defaultAmount(),
            startDate = start_date.toSafeString()
        )
}
