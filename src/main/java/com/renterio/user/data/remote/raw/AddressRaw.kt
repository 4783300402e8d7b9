/*
 * Describes an address as it appears in JSON, using snake_case property names that match the wire
 * keys, with every field optional and null by default. It can be turned into the app's
 * AddressResult.
 */
package com.renterio.user.data.remote.raw

import com.renterio.address.models.AddressResult
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressRaw(
    val country: String? = null,
    val city: String? = null,
    val residence_end_date: String? = null,
    val county: String? = null,
    val postal_code: String? = null,
    val line3: String? = null,
    val line2: String? = null,
    val line1: String? = null,
    val residence_start_date: String? = null
) {
    /**
     * Each null becomes an empty string, and both residence dates are dropped because
     * AddressResult takes no date fields.
     */
    fun toAddressResult(): AddressResult =
        AddressResult(
            city = city.orEmpty(),
            line1 = line1.orEmpty(),
            country = country.orEmpty(),
            county = county.orEmpty(),
            line3 = line3.orEmpty(),
            postalCode = postal_code.orEmpty(),
            line2 = line2.orEmpty(),
        )

    companion object AddressRawFactory {
        // line2, line1 and residence_start_date keep their null defaults here, and toAddressResult
        // still turns them into empty strings.
        fun createEmpty(): AddressRaw = AddressRaw(
            country = "",
            city = "",
            residence_end_date = "",
            county = "",
            postal_code = "",
            line3 = "",
        )
    }
}
