/*
 * Maps raw country status strings to the CountryStatus model and back. fromString followed by
 * toModel turns text into a model value.
 */
package com.renterio.app.features.address.entities

import com.renterio.app.features.address.models.CountryStatus

enum class CountryStatusRaw {
    SUPPORTED,
    AVAILABLE,
    UNAVAILABLE
    ;

    /**
     * Gives the lowercase constant name, e.g. AVAILABLE gives "available".
     */
    fun statusParam(): String = name.lowercase()

    fun toModel(): CountryStatus = when (this) {
        SUPPORTED -> CountryStatus.CURRENTLY_AVAILABLE
        AVAILABLE -> CountryStatus.UPCOMING
        UNAVAILABLE -> CountryStatus.IGNORED_FOR_NOW
    }

    companion object {
        // Unknown or missing values fall back to UNAVAILABLE
        fun fromString(status: String?): CountryStatusRaw {
            // Matching ignores case, so "supported" and "SUPPORTED" both give SUPPORTED, and a
            // null status never matches.
            return values().find { it.name.equals(status, true) } ?: UNAVAILABLE
        }

        /**
         * Exact inverse of toModel, so fromModel(x.toModel()) returns x for every constant.
         */
        fun fromModel(countryStatus: CountryStatus): CountryStatusRaw {
            return when (countryStatus) {
                CountryStatus.CURRENTLY_AVAILABLE -> SUPPORTED
                CountryStatus.UPCOMING -> AVAILABLE
                CountryStatus.IGNORED_FOR_NOW -> UNAVAILABLE
            }
        }
    }
}
