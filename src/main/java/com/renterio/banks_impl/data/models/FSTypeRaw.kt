/*
 * Parses funding-source type text into SEPA or DIRECT_DEBIT and maps it to the domain FSType.
 */
package com.renterio.banks_impl.data.models

import com.renterio.banks.domain.models.FSType

enum class FSTypeRaw {
    SEPA, DIRECT_DEBIT;

    fun toDomain(): FSType {
        return when (this) {
            SEPA -> FSType.SEPA
            DIRECT_DEBIT -> FSType.DIRECT_DEBIT
        }
    }

    companion object {
        fun fromString(type: String?): FSTypeRaw {
            // Null or unmatched text becomes DIRECT_DEBIT, so only "sepa" in any letter case
            // yields SEPA.
            return values().firstOrNull { it.name.equals(type, ignoreCase = true) } ?: DIRECT_DEBIT
        }
    }
}
