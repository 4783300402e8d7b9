/*
 * Instalment states; enum constants serialize by name, so renaming one breaks previously saved
 * data.
 */
package com.renterio.app.features.budgetcontrol.model

enum class BudgetControlInstalmentStatusType {
    COMPLETED,
    CREATED,
    PENDING,
    FAILED,
    UNKNOWN
}
