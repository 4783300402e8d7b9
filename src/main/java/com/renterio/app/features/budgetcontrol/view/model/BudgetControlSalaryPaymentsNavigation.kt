/*
 * Sealed navigation targets: going back, or going to YourIncome with the bank name as data.
 */
package com.renterio.app.features.budgetcontrol.view.model

sealed class BudgetControlSalaryPaymentsNavigation {
    object GoBack : BudgetControlSalaryPaymentsNavigation()
    data class YourIncome(val bankName: String) : BudgetControlSalaryPaymentsNavigation()
}
