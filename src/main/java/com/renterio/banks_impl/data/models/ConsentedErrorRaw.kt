/*
 * Turns raw error names into ConsentedError values.
 */
package com.renterio.banks_impl.data.models

import com.renterio.banks.domain.models.ConsentedError

internal enum class ConsentedErrorRaw {

    GENERIC;

    fun toDomain(): ConsentedError {
        return when (this) {
            GENERIC -> ConsentedError.GENERIC
        }
    }

    companion object {

        /**
         * Matches names ignoring case and falls back to GENERIC. Since GENERIC is the only entry,
         * every input returns GENERIC.
         */
        fun fromString(type: String): ConsentedErrorRaw {
            return ConsentedErrorRaw.entries.find { it.name.equals(type, ignoreCase = true) } ?: GENERIC
        }
    }
}
