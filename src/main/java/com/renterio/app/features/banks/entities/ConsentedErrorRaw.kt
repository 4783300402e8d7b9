/*
 * Maps an error code string to the single known error kind, then to its domain value.
 */
package com.renterio.app.features.banks.entities

import com.renterio.app.features.banks.models.ConsentedError

enum class ConsentedErrorRaw {
    GENERIC;

    companion object {
        /**
         * Matches names ignoring case, and any null or unknown code falls back to GENERIC, so
         * every input yields a value.
         */
        fun fromString(type: String?): ConsentedErrorRaw =
            values().find { it.name.equals(type, true) }
                ?: GENERIC
    }

    fun toDomain(): ConsentedError =
        when (this@ConsentedErrorRaw) {
            GENERIC -> ConsentedError.GENERIC
        }
}
