/*
 * Holds a country as received in raw form, with every field nullable, and maps it to the Country
 * model. toCountry passes each string field through toSafeString and resolves the status text via
 * CountryStatusRaw, so a missing or unknown status ends as IGNORED_FOR_NOW.
 */
package com.renterio.app.features.address.entities

import com.renterio.app.features.address.models.Country
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class CountryRaw(
    private val display_name: String? = null,
    private val name: String? = null,
    private val currency: String? = null,
    private val alpha2: String? = null,
    private val alpha3: String? = null,
    private val status: String? = null,
) {
    companion object {
        /**
         * Builds an instance whose fields are all String.empty() instead of null.
         */
        fun empty() = CountryRaw(
            display_name = String.empty(),
            name = String.empty(),
            currency = String.empty(),
            alpha2 = String.empty(),
            alpha3 = String.empty(),
            status = String.empty(),
        )
    }
    /**
     * alpha2 becomes isoCountryCode, and the status text is matched ignoring case, e.g.
     * "Supported" gives CURRENTLY_AVAILABLE.
     */
    fun toCountry(): Country = Country(
        displayName = display_name.toSafeString(),
        name = name.toSafeString(),
        currency = currency.toSafeString(),
        isoCountryCode = alpha2.toSafeString(),
        alpha3 = alpha3.toSafeString(),
        status = CountryStatusRaw.fromString(status).toModel()
    )
}
