/*
 * Holds the budget-control overview in raw form, with every field nullable, and converts it into
 * the BudgetControlOverview model. toBudgetControlOverview hands each nested raw object to its own
 * converter and puts a fixed default in place of any absent field, so the model receives no null.
 * The companion's empty() fills every field with an empty raw value instead of leaving it null.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalmentStatus
import com.renterio.app.features.budgetcontrol.model.BudgetControlOverview
import com.renterio.app.features.budgetcontrol.model.BudgetControlOverviewInstalmentStatusType
import com.renterio.app.features.budgetcontrol.model.BudgetControlOverviewStatus
import com.renterio.app.features.budgetcontrol.model.BudgetControlOverviewStatusType
import com.renterio.app.features.home.entities.AmountRaw
import com.renterio.utilities.Amount
import com.renterio.utilities.empty

data class BudgetControlOverviewRaw(
    private val instalments: List<BudgetControlInstalmentRaw>? = null,
    private val status: BudgetControlOverviewStatusRaw? = null,
    private val instalment_status: BudgetControlInstalmentStatusRaw? = null,
    private val total_amount: AmountRaw? = null,
    private val days_until_next_instalment: Int? = null,
    private val money_spent: AmountRaw? = null,
    private val left_to_spend: AmountRaw? = null
) {
    /**
     * A missing status becomes ON_TRACK, but a status whose name matches no known key becomes
     * UNKNOWN through BudgetControlOverviewStatusTypeRaw.fromString. A missing instalment status
     * becomes UNKNOWN, and a missing day count becomes 0.
     */
    fun toBudgetControlOverview(): BudgetControlOverview = BudgetControlOverview(
        instalments?.map { it.toBudgetControlInstalment() } ?: emptyList(),
        status?.toBudgetControlOverviewStatus() ?: BudgetControlOverviewStatus(BudgetControlOverviewStatusType.ON_TRACK, String.empty()),
        instalment_status?.toBudgetControlInstalmentStatus() ?: BudgetControlInstalmentStatus(BudgetControlOverviewInstalmentStatusType.UNKNOWN, String.empty()),
        total_amount?.toAmount() ?: Amount.defaultAmount(),
        days_until_next_instalment ?: 0,
        money_spent?.toAmount() ?: Amount.defaultAmount(),
        left_to_spend?.toAmount() ?: Amount.defaultAmount()
    )

    companion object {
        fun empty(): BudgetControlOverviewRaw = BudgetControlOverviewRaw(
            instalments = emptyList(),
            status = BudgetControlOverviewStatusRaw.empty(),
            instalment_status = BudgetControlInstalmentStatusRaw.empty(),
            total_amount = AmountRaw.empty(),
            days_until_next_instalment = 0,
            money_spent = AmountRaw.empty(),
            left_to_spend = AmountRaw.empty()
        )
    }
}
