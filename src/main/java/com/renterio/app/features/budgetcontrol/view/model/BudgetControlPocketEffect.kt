/*
 * Pocket screen effect with one case: a withdraw-account failure.
 */
package com.renterio.app.features.budgetcontrol.view.model

sealed class BudgetControlPocketEffect {
    object WithdrawAccountFail: BudgetControlPocketEffect()
}
