/*
 * Holds an address in raw form, with every field nullable and private, and turns it into the
 * AddressResult model through toAddressResult. The companion's empty() gives a placeholder
 * instance.
 */
package com.renterio.app.features.user.entities

import com.renterio.app.features.address.models.AddressResult
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.toSafeString

data class AddressRaw(
    private val country: String? = null,
    private val city: String? = null,
    private val residence_end_date: String? = null,
    private val county: String? = null,
    private val postal_code: String? = null,
    private val line3: String? = null,
    private val line2: String? = null,
    private val line1: String? = null,
    private val residence_start_date: String? = null,
) {
    companion object {
        /**
         * Builds a placeholder whose listed fields are String.empty(). Any field not named here
         * keeps its null default.
         */
        fun empty() = AddressRaw(
            country = String.empty(),
            city = String.empty(),
            residence_end_date = String.empty(),
            county = String.empty(),
            postal_code = String.empty(),
            line3 = String.empty(),
        )
    }

    /**
     * Passes each address field through toSafeString and renames postal_code to postalCode. The
     * residence start and end dates are not carried into AddressResult.
     */
    fun toAddressResult() = AddressResult(
        city = city.toSafeString(),
        line1 = line1.toSafeString(),
        country = country.toSafeString(),
        county = county.toSafeString(),
        line3 = line3.toSafeString(),
        postalCode = postal_code.toSafeString(),
        line2 = line2.toSafeString(),
    )
}
