/*
 * Server keys describing the overall instalment state are parsed into this overview enum, which
 * maps one-to-one onto the domain type. BudgetControlInstalmentStatusRaw parses its name through
 * this enum.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.BudgetControlOverviewInstalmentStatusType

enum class BudgetControlOverviewInstalmentStatusTypeRaw(private val serverKey: String) {
    WITHDRAW("withdraw"),
    INSTALMENTS_UPDATED("instalments_updated"),
    UNKNOWN("");

    fun toBudgetControlOverviewInstalmentStatusType(): BudgetControlOverviewInstalmentStatusType {
        return when (this) {
            WITHDRAW -> BudgetControlOverviewInstalmentStatusType.WITHDRAW
            INSTALMENTS_UPDATED -> BudgetControlOverviewInstalmentStatusType.INSTALMENTS_UPDATED
            UNKNOWN -> BudgetControlOverviewInstalmentStatusType.UNKNOWN
        }
    }

    companion object {
        fun fromString(key: String?): BudgetControlOverviewInstalmentStatusTypeRaw {
            // Case is ignored, so "Withdraw" gives WITHDRAW, and a null or unmatched key returns
            // UNKNOWN.
            return values().firstOrNull { it.serverKey.equals(key, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
