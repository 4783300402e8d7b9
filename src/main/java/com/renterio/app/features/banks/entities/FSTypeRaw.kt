/*
 * Parses a funding source type string into SEPA or DIRECT_DEBIT and maps each onto FSType.
 */
package com.renterio.app.features.banks.entities

import com.renterio.app.features.banks.models.FSType

enum class FSTypeRaw {
    SEPA, DIRECT_DEBIT;

    fun toDomain(): FSType =
        when (this) {
            SEPA -> FSType.SEPA
            DIRECT_DEBIT -> FSType.DIRECT_DEBIT
        }

    companion object {

        /**
         * The name is matched case-insensitively. A null or unknown input yields DIRECT_DEBIT.
         */
        fun fromString(type: String?): FSTypeRaw =
            values().firstOrNull { it.name.equals(type, true) } ?: DIRECT_DEBIT
    }
}
