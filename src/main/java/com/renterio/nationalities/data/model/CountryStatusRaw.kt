/*
 * Maps backend country status names to the domain CountryStatus and back, and toModel and
 * fromModel are exact inverses of each other.
 */
package com.renterio.nationalities.data.model

import com.renterio.nationalities.domain.model.CountryStatus

enum class CountryStatusRaw {
    SUPPORTED,
    AVAILABLE,
    UNAVAILABLE;

    fun statusParam(): String = name.lowercase()

    fun toModel() = when (this) {
        SUPPORTED -> CountryStatus.CURRENTLY_AVAILABLE
        AVAILABLE -> CountryStatus.UPCOMING
        UNAVAILABLE -> CountryStatus.IGNORED_FOR_NOW
    }

    companion object {
        fun fromModel(countryStatus: CountryStatus) = when (countryStatus) {
            CountryStatus.CURRENTLY_AVAILABLE -> SUPPORTED
            CountryStatus.UPCOMING -> AVAILABLE
            CountryStatus.IGNORED_FOR_NOW -> UNAVAILABLE
        }

        /**
         * Matching ignores case, and null or unknown text falls back to UNAVAILABLE; for example,
         * "Available" gives AVAILABLE, which toModel turns into UPCOMING.
         */
        fun fromString(status: String?): CountryStatusRaw =
            entries.firstOrNull { it.name.equals(status, ignoreCase = true) } ?: UNAVAILABLE
    }
}
