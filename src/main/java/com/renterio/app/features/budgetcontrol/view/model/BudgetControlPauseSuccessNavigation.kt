/*
 * A single navigation case for the pause success screen: finishing it.
 */
package com.renterio.app.features.budgetcontrol.view.model

sealed class BudgetControlPauseSuccessNavigation {
    object Finish : BudgetControlPauseSuccessNavigation()
}
