/*
 * Holds a single navigation target with no payload, sealed so every when covers it.
 */
package com.renterio.app.features.budgetcontrol.view.model

sealed class BudgetControlOneOffSuccessNavigation {
    object BudgetControlOverview : BudgetControlOneOffSuccessNavigation()
}
