/*
 * Turns setup-support text into a local enum and converts it one-to-one into the domain
 * FundingSourceSetup.
 */
package com.renterio.banks_impl.data.models

import com.renterio.banks.domain.models.FundingSourceSetup

enum class FundingSourceSetupRaw {
    SUPPORTED, UNSUPPORTED;

    fun toDomain(): FundingSourceSetup {
        return when (this) {
            SUPPORTED -> FundingSourceSetup.SUPPORTED
            UNSUPPORTED -> FundingSourceSetup.UNSUPPORTED
        }
    }

    companion object {
        fun fromString(type: String?): FundingSourceSetupRaw {
            // Anything other than a case-insensitive name match, null included, counts as
            // UNSUPPORTED, so a missing value never reads as supported.
            return values().firstOrNull { it.name.equals(type, ignoreCase = true) } ?: UNSUPPORTED
        }
    }
}
