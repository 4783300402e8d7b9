/*
 * Screen state that pairs the allowance split rows, which default to empty, with a remaining
 * amount.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.utilities.Amount

data class AllowancesSplitterScreenView(
    val splitList: List<WeeklyAllowanceEditView> = emptyList(),
    val remainingAmount: Amount
)
