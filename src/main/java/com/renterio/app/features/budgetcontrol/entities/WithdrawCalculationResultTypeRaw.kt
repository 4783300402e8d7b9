/*
 * Reads a withdraw calculation result key from the server into an enum value, then maps that value
 * onto the domain WithdrawCalculationResultType, one constant to one.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.WithdrawCalculationResultType

enum class WithdrawCalculationResultTypeRaw(private val serverKey: String) {
    BUDGET_TOO_LOW("budget_too_low"),
    RECALCULATED("recalculated"),
    UNKNOWN("");

    companion object {
        /**
         * Keys are compared ignoring case, so "Budget_Too_Low" matches BUDGET_TOO_LOW, and a null
         * or unmatched key falls through to UNKNOWN.
         */
        fun fromString(key: String?): WithdrawCalculationResultTypeRaw {
            for (value in WithdrawCalculationResultTypeRaw.values()) {
                if (value.serverKey.equals(key, true)) {
                    return value
                }
            }
            return UNKNOWN
        }
    }

    fun toWithdrawCalculationResultType(): WithdrawCalculationResultType {
        return when (this) {
            BUDGET_TOO_LOW -> WithdrawCalculationResultType.BUDGET_TOO_LOW
            RECALCULATED -> WithdrawCalculationResultType.RECALCULATED
            UNKNOWN -> WithdrawCalculationResultType.UNKNOWN
        }
    }
}
