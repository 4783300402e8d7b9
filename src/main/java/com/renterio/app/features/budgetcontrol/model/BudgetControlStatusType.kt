/*
 * Every value a BudgetControlStatus can carry in its status field.
 */
package com.renterio.app.features.budgetcontrol.model

enum class BudgetControlStatusType {
    PAYDAY,
    SETUP,
    ACTIVATED,
    STOPPED,
    PAUSED,
    KYC_UNDER_REVIEW,
    KYC_NEEDED,
    UNKNOWN
}
