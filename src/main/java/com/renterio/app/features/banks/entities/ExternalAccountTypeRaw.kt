/*
 * Parses an account type string into one of three raw values and maps each one-to-one onto
 * ExternalAccountType.
 */
package com.renterio.app.features.banks.entities

import com.renterio.app.features.banks.models.ExternalAccountType

enum class ExternalAccountTypeRaw {
    BANK_ACCOUNT, BUSINESS_ACCOUNT, CREDIT_CARD;

    fun toModel(): ExternalAccountType =
        when(this) {
            BANK_ACCOUNT -> ExternalAccountType.BANK_ACCOUNT
            BUSINESS_ACCOUNT -> ExternalAccountType.BUSINESS_ACCOUNT
            CREDIT_CARD -> ExternalAccountType.CREDIT_CARD
        }

    companion object {

        /**
         * Matching ignores case, so "credit_card" gives CREDIT_CARD. A null or unrecognised string
         * falls back to BANK_ACCOUNT.
         */
        fun fromString(type: String?): ExternalAccountTypeRaw =
            values().firstOrNull { it.name.equals(type, true) } ?: BANK_ACCOUNT
    }
}
