/*
 * Parses a setup string into SUPPORTED or UNSUPPORTED and maps each onto FundingSourceSetup.
 */
package com.renterio.app.features.banks.entities

import com.renterio.app.features.banks.models.FundingSourceSetup

enum class FundingSourceSetupRaw {
    SUPPORTED, UNSUPPORTED;

    fun toDomain(): FundingSourceSetup =
        when (this) {
            SUPPORTED -> FundingSourceSetup.SUPPORTED
            UNSUPPORTED -> FundingSourceSetup.UNSUPPORTED
        }

    companion object {

        /**
         * Only a case-insensitive match on "supported" gives SUPPORTED. Null and any other text
         * are treated as UNSUPPORTED.
         */
        fun fromString(type: String?): FundingSourceSetupRaw =
            values().firstOrNull { it.name.equals(type, true) } ?: UNSUPPORTED
    }
}
