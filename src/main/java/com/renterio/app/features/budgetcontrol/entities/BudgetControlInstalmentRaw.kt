/*
 * Turns a raw instalment whose fields may all be null into BudgetControlInstalment, passing
 * strings through toSafeString and replacing missing amounts with Amount.defaultAmount(), a
 * missing duration with 0 and a missing active flag with false.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalment
import com.renterio.app.features.home.entities.AmountRaw
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeString

data class BudgetControlInstalmentRaw(
    private val start_date: String? = null,
    private val id: String? = null,
    private val daily_cap: AmountRaw? = null,
    private val status: String? = null,
    private val amount: AmountRaw? = null,
    private val previous_amount: AmountRaw? = null,
    private val duration_in_days: Int? = null,
    private val is_active: Boolean? = null,
    private val type: String? = null,
    private val end_date: String? = null
) {
    /**
     * previousAmount is the only field left nullable, so a missing previous amount stays null
     * instead of a default. For example, data with only id gives durationInDays 0, isActive false
     * and previousAmount null, while status and type each go through their own Raw parser.
     */
    fun toBudgetControlInstalment(): BudgetControlInstalment =
        BudgetControlInstalment(
            startDate = start_date.toSafeString(),
            id = id.toSafeString(),
            dailyCap = daily_cap?.toAmount() ?: Amount.defaultAmount(),
            status =
                BudgetControlInstalmentStatusTypeRaw.fromString(
                    status
                ).toBudgetControlInstalmentStatusType(),
            amount = amount?.toAmount() ?: Amount.defaultAmount(),
            previousAmount = previous_amount?.toAmount(),
            durationInDays = duration_in_days ?: 0,
            isActive = is_active ?: false,
            type =
                BudgetControlInstalmentTransferTypeRaw.fromString(
                    type
                ).toBudgetControlInstalmentTransferType(),
            endDate = end_date.toSafeString()
        )
}
