/*
 * Holds one editable allowance row in a split view. The companion factory builds it from a
 * BudgetControlInstalment and a percentage; the row's name is the instalment's numeric amount, its
 * emoji is fixed and its colour is empty. Callers then read the plus and minus checks against
 * percentage bounds, and toInstalment maps the row back to an Instalment.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalment
import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalmentTransferType
import com.renterio.app.features.budgetcontrol.model.Instalment
import com.renterio.utilities.Amount

class WeeklyAllowanceEditView(
    percentage: Double,
    var id: String,
    name: String,
    emoji: String,
    val colour: String,
    val isPrimary: Boolean = false,
    var plusEnabled: Boolean = true,
    var minusEnabled: Boolean = true,
    var amount: Amount,
    val durationInDays: Int,
    val type: BudgetControlInstalmentTransferType,
    val startDate: String,
    val endDate: String,
) : BaseSplitView(percentage, name, emoji) {

    companion object {
        /**
         * isPrimary is always false here, and id, amount, duration, type and dates are copied from
         * the instalment.
         */
        fun fromBudgetControlInstalment(instalment: BudgetControlInstalment, percentage: Double): WeeklyAllowanceEditView =
            WeeklyAllowanceEditView(
                percentage,
                instalment.id,
                instalment.amount.amount.toString(),
                "\uD83D\uDCB0",
                "",
                isPrimary = false,
                amount = instalment.amount,
                durationInDays = instalment.durationInDays,
                type = instalment.type,
                startDate = instalment.startDate,
                endDate = instalment.endDate,
            )
    }

    /**
     * Both the flag and the bound must allow it, and the bound is strict; for example, percentage
     * 100 with topPercent 100 gives false.
     */
    fun isPlusSignEnabled(topPercent: Int): Boolean {
        return plusEnabled && percentage < topPercent
    }

    /**
     * The bound is strict, so percentage 0 with bottomPercent 0 disables minus even when
     * minusEnabled is true.
     */
    fun isMinusSignEnabled(bottomPercent: Int): Boolean {
        return minusEnabled && percentage > bottomPercent
    }

    /**
     * Arguments are positional (endDate first, startDate last) and type becomes its string form,
     * so this order must match Instalment's parameters.
     */
    fun toInstalment(): Instalment = Instalment(
        endDate,
        type.toString(),
        durationInDays,
        id,
        amount,
        startDate
    )
}
