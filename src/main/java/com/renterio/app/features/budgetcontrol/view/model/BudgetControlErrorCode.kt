package com.renterio.app.features.budgetcontrol.view.model

/**
 * String error codes for budget control, visible only inside this module; all but NOT_FOUND share
 * the budget_control. prefix.
 */
internal object BudgetControlErrorCode {
    const val NOT_FOUND = "not_found"
    const val PAUSE_TOO_SOON = "budget_control.pause_too_soon"
    const val PAYDAY_SOON = "budget_control.payday_soon"
    const val LOW_BUDGET = "budget_control.low_budget"
    const val NO_PENDING_INSTALMENTS = "budget_control.no_pending_instalments"
}
