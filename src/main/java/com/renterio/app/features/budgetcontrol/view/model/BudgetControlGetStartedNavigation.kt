/*
 * Navigation from the get started screen: go back, or go on to salary payments.
 */
package com.renterio.app.features.budgetcontrol.view.model

sealed class BudgetControlGetStartedNavigation {
    object GoBack : BudgetControlGetStartedNavigation()
    object SalaryPayments : BudgetControlGetStartedNavigation()
}
