/*
 * Pairs the spent-so-far and left-for items, each holding an amount and a colour.
 */
package com.renterio.app.features.budgetcontrol.view.model

data class BudgetControlSpendingData(
    val spentSoFar: BudgetControlSpendingDataItem,
    val leftFor: BudgetControlSpendingDataItem,
)
