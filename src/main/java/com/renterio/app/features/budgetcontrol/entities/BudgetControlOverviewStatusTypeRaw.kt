/*
 * Maps status keys from the raw payload onto the model's status type, with one enum constant for
 * each model constant.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.BudgetControlOverviewStatusType

enum class BudgetControlOverviewStatusTypeRaw(private val serverKey: String) {
    ON_TRACK("ON_TRACK"),
    DANGER("DANGER"),
    WARNING("WARNING"),
    UNKNOWN("");

    fun toBudgetControlOverviewStatusType(): BudgetControlOverviewStatusType = when (this) {
        ON_TRACK -> BudgetControlOverviewStatusType.ON_TRACK
        DANGER -> BudgetControlOverviewStatusType.DANGER
        WARNING -> BudgetControlOverviewStatusType.WARNING
        UNKNOWN -> BudgetControlOverviewStatusType.UNKNOWN
    }

    companion object {
        /**
         * Checks the constants in declaration order and returns the first whose serverKey equals
         * key ignoring case, so "warning" gives WARNING. A null or unmatched key gives UNKNOWN.
         */
        fun fromString(key: String?): BudgetControlOverviewStatusTypeRaw =
            values().firstOrNull { it.serverKey.equals(key, ignoreCase = true) } ?: UNKNOWN
    }
}
