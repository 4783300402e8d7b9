/*
 * Instalment status names held by BudgetControlInstalmentStatus, including UNKNOWN.
 */
package com.renterio.app.features.budgetcontrol.model

enum class BudgetControlOverviewInstalmentStatusType {
    WITHDRAW,
    INSTALMENTS_UPDATED,
    UNKNOWN
}
