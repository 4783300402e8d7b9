/*
 * Three-state outcome signal for the other-expenses screen: in progress, succeeded, failed.
 */
package com.renterio.app.features.budgetcontrol.view.model

sealed class OtherExpensesEffect {
    object Loading : OtherExpensesEffect()
    object Success : OtherExpensesEffect()
    object Failure : OtherExpensesEffect()
}
