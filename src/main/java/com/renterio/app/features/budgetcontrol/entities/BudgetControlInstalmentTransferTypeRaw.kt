/*
 * Server keys for where an instalment's money goes are parsed into this raw transfer enum. Each
 * constant then maps one-to-one onto the domain transfer type.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalmentTransferType

enum class BudgetControlInstalmentTransferTypeRaw(private val serverKey: String) {
    STAYS_IN_BANK("stays_in_bank"),
    MOVES_TO_POCKET("moves_to_pocket"),
    UNKNOWN("");

    fun toBudgetControlInstalmentTransferType(): BudgetControlInstalmentTransferType {
        return when (this) {
            STAYS_IN_BANK -> BudgetControlInstalmentTransferType.STAYS_IN_BANK
            MOVES_TO_POCKET -> BudgetControlInstalmentTransferType.MOVES_TO_POCKET
            UNKNOWN -> BudgetControlInstalmentTransferType.UNKNOWN
        }
    }

    companion object {
        fun fromString(key: String?): BudgetControlInstalmentTransferTypeRaw {
            // Comparison ignores case, so "MOVES_TO_POCKET" matches MOVES_TO_POCKET, and a null
            // key never matches and yields UNKNOWN.
            return values().firstOrNull { it.serverKey.equals(key, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
