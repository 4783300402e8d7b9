/*
 * Describes one account and its balances as a value Moshi can read and write, paired with
 * AccountJsonAdapter by Moshi's naming convention.
 */
package com.renterio.dorvavio.common.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Account(
    val active: Boolean,
    val id: String,
    val fiscalYear: String,
    val accountType: AccountType,
    val fiscalYearDeposits: Amount,
    val totalBalance: Amount,
) {
    /**
     * JSON values must spell one of these constant names exactly, or parsing fails.
     */
    enum class AccountType {
        GIA,
        ISA,
        STOCK,
        SIPP,
        MMF,
        ETF,
    }
}
