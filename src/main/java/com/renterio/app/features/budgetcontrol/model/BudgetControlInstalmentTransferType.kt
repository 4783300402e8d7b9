/*
 * Ways an instalment transfer can go, plus UNKNOWN; constants serialize by name.
 */
package com.renterio.app.features.budgetcontrol.model

enum class BudgetControlInstalmentTransferType {
    STAYS_IN_BANK,
    MOVES_TO_POCKET,
    UNKNOWN
}
