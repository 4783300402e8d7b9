/*
 * Converts account types between their JSON names and the domain Account.AccountType. Moshi reads
 * each constant from its lowercase JSON name. fromAccountType and toAccountType map one-to-one in
 * opposite directions, and fromAccountTypeName matches a raw string case-insensitively.
 */
package com.renterio.dorvavio.common.data.remote.raw

import com.renterio.dorvavio.common.domain.models.Account
import com.squareup.moshi.Json

enum class AccountTypeRaw(val accountTypeName: String) {
    @Json(name = "gia") GIA("gia"),
    @Json(name = "isa") ISA("isa"),
    @Json(name = "stock") STOCK("stock"),
    @Json(name = "sipp") SIPP("sipp"),
    @Json(name = "mmf") MMF("mmf"),
    @Json(name = "etf") ETF("etf"),
    ;

    companion object {
        /**
         * Both this and toAccountType are when expressions without an else branch, so adding a
         * constant on either side stops compilation until both mappings cover it.
         */
        fun fromAccountType(accountType: Account.AccountType) = when (accountType) {
            Account.AccountType.GIA -> GIA
            Account.AccountType.ISA -> ISA
            Account.AccountType.STOCK -> STOCK
            Account.AccountType.SIPP -> SIPP
            Account.AccountType.MMF -> MMF
            Account.AccountType.ETF -> ETF
        }

        // Unknown account type names fall back to ISA
        fun fromAccountTypeName(accountType: String) =
            values().find { it.accountTypeName.equals(accountType, ignoreCase = true) } ?: ISA
    }

    fun toAccountType() = when (this) {
        GIA -> Account.AccountType.GIA
        ISA -> Account.AccountType.ISA
        STOCK -> Account.AccountType.STOCK
        SIPP -> Account.AccountType.SIPP
        MMF -> Account.AccountType.MMF
        ETF -> Account.AccountType.ETF
    }
}
