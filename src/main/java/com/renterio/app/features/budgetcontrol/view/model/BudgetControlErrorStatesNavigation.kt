/*
 * The error states screen has a single navigation event, which is finish.
 */
package com.renterio.app.features.budgetcontrol.view.model

sealed class BudgetControlErrorStatesNavigation {
    object Finish : BudgetControlErrorStatesNavigation()
}
