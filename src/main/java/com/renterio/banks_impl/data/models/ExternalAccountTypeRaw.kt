/*
 * Maps account-type text to a local enum, and from there to the domain ExternalAccountType.
 */
package com.renterio.banks_impl.data.models

import com.renterio.banks.domain.models.ExternalAccountType

enum class ExternalAccountTypeRaw {
    BANK_ACCOUNT, BUSINESS_ACCOUNT, CREDIT_CARD;

    fun toModel() : ExternalAccountType {
        return when(this) {
            BANK_ACCOUNT -> ExternalAccountType.BANK_ACCOUNT
            BUSINESS_ACCOUNT -> ExternalAccountType.BUSINESS_ACCOUNT
            CREDIT_CARD -> ExternalAccountType.CREDIT_CARD
        }
    }

    companion object {
        fun fromString(type: String?): ExternalAccountTypeRaw {
            // Matches the constant name without regard to case; null or unknown text falls back to
            // BANK_ACCOUNT. So "credit_card" gives CREDIT_CARD and "savings" gives BANK_ACCOUNT.
            return values().firstOrNull { it.name.equals(type, ignoreCase = true) } ?: BANK_ACCOUNT
        }
    }
}
