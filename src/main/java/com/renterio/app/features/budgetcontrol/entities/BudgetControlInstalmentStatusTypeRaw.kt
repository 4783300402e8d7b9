/*
 * Server instalment status keys are parsed into these constants by fromString. Each constant then
 * maps one-to-one onto the domain status type, and the when covers all five constants without an
 * else branch.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalmentStatusType

enum class BudgetControlInstalmentStatusTypeRaw(private val serverKey: String) {
    COMPLETED("completed"),
    CREATED("created"),
    PENDING("pending"),
    FAILED("failed"),
    UNKNOWN("");

    fun toBudgetControlInstalmentStatusType(): BudgetControlInstalmentStatusType {
        return when (this) {
            COMPLETED -> BudgetControlInstalmentStatusType.COMPLETED
            CREATED -> BudgetControlInstalmentStatusType.CREATED
            PENDING -> BudgetControlInstalmentStatusType.PENDING
            FAILED -> BudgetControlInstalmentStatusType.FAILED
            UNKNOWN -> BudgetControlInstalmentStatusType.UNKNOWN
        }
    }

    companion object {
        fun fromString(key: String?): BudgetControlInstalmentStatusTypeRaw {
            // Matching ignores case, so "Pending" yields PENDING, while a null or unlisted key
            // falls back to UNKNOWN.
            return values().firstOrNull { it.serverKey.equals(key, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
