/*
 * Three availability states that a Country carries in its status property.
 */
package com.renterio.nationalities.domain.model

enum class CountryStatus {
    CURRENTLY_AVAILABLE,

    UPCOMING,

    IGNORED_FOR_NOW,
}
