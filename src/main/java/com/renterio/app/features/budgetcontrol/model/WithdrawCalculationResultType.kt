/*
 * Lists withdrawal calculation outcomes: budget too low, recalculated, or UNKNOWN.
 */
package com.renterio.app.features.budgetcontrol.model

enum class WithdrawCalculationResultType {
    BUDGET_TOO_LOW,
    RECALCULATED,
    UNKNOWN
}
