/*
 * Availability states of a country, produced from raw statuses by CountryStatusRaw.toModel.
 */
package com.renterio.app.features.address.models

enum class CountryStatus {
    CURRENTLY_AVAILABLE,
    UPCOMING,
    IGNORED_FOR_NOW
}
