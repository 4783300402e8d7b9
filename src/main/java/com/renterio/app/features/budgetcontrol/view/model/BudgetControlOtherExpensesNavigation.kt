/*
 * Closed set of navigation outcomes: two targets and an error case carrying its error type, so a
 * when over them must handle all three.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.app.features.budgetcontrol.model.BudgetControl

sealed class BudgetControlOtherExpensesNavigation {
    data class MonthlyBudget(val budgetControl: BudgetControl) :
        BudgetControlOtherExpensesNavigation()

    object GoBack : BudgetControlOtherExpensesNavigation()

    data class BudgetControlErrorState(val budgetControlErrorType: BudgetControlErrorType) :
        BudgetControlOtherExpensesNavigation()
}
