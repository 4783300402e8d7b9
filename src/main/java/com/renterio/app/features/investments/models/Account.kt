/*
 * Holds one investment account's state for a fiscal year; every field has a default, so an Account
 * can be built with no arguments.
 */
package com.renterio.app.features.investments.models

import com.renterio.utilities.Amount
import com.renterio.utilities.empty

data class Account(
    val active: Boolean = false,
    val id: String = String.empty(),
    val fiscalYear: String = String.empty(),
    val accountType: AccountType = AccountType.ISA,
    val fiscalYearDeposits: Amount = Amount.empty(),
    val history: History = History(),
    val totalBalance: Amount = Amount.empty(),
) {
    enum class AccountType {
        GIA,
        ISA;

        fun toLowerCaseString(): String = this.toString().lowercase()

        companion object {
            // Matching ignores case, so "gia" gives GIA, and any text that matches no name falls
            // back to ISA rather than failing.
            fun fromString(accountType: String): AccountType =
                values().firstOrNull { it.name.equals(accountType, true) } ?: ISA
        }
    }
}
