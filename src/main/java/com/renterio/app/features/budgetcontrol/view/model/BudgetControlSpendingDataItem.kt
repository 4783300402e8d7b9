/*
 * Pairs an amount with a colour resource id, and maps an overview status type to the colour for
 * that status.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.app.R
import com.renterio.app.features.budgetcontrol.model.BudgetControlOverviewStatusType
import com.renterio.app.features.budgetcontrol.model.BudgetControlOverviewStatusType.DANGER
import com.renterio.app.features.budgetcontrol.model.BudgetControlOverviewStatusType.ON_TRACK
import com.renterio.app.features.budgetcontrol.model.BudgetControlOverviewStatusType.UNKNOWN
import com.renterio.app.features.budgetcontrol.model.BudgetControlOverviewStatusType.WARNING
import com.renterio.utilities.Amount

data class BudgetControlSpendingDataItem(
    val amount: Amount,
    val colorRes: Int,
) {
    companion object {
        fun getStatusColor(type: BudgetControlOverviewStatusType) =
            when (type) {
                DANGER -> R.color.danger_light
                WARNING -> R.color.warning_mid
                // UNKNOWN is given the same colour as ON_TRACK. The when has no else branch, so
                // adding a new status type stops this code compiling until the new type gets its
                // own branch.
                ON_TRACK, UNKNOWN -> R.color.success_mid
            }
    }
}
