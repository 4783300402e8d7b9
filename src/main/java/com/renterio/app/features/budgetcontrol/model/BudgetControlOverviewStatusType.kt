/*
 * Overall budget states; constants serialize by name in both Java serialization and Gson.
 */
package com.renterio.app.features.budgetcontrol.model

enum class BudgetControlOverviewStatusType {
    ON_TRACK,
    DANGER,
    WARNING,
    UNKNOWN
}
