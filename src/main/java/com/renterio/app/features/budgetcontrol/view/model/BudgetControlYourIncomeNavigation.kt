/*
 * Closed set of navigation targets from the income step: forward to regulars, or back carrying a
 * flag.
 */
package com.renterio.app.features.budgetcontrol.view.model

sealed class BudgetControlYourIncomeNavigation{
    object YourRegulars: BudgetControlYourIncomeNavigation()
    data class GoBack(val isSkipSalaryConditionsAndConfirm: Boolean): BudgetControlYourIncomeNavigation()
}
