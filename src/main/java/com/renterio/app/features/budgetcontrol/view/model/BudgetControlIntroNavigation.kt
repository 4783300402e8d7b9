/*
 * Navigation from the intro: move to the next page, or get started.
 */
package com.renterio.app.features.budgetcontrol.view.model

sealed class BudgetControlIntroNavigation {
    object NextPage : BudgetControlIntroNavigation()
    object GetStarted : BudgetControlIntroNavigation()
}
