/*
 * Three payload-free states, Loading, Success and Failure, sealed so a when over them is
 * exhaustive.
 */
package com.renterio.app.features.budgetcontrol.view.model

sealed class BudgetControlOverviewSectionEffect {
    object Loading : BudgetControlOverviewSectionEffect()

    object Success : BudgetControlOverviewSectionEffect()

    object Failure : BudgetControlOverviewSectionEffect()
}
