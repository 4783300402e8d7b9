/*
 * Holds a postal address whose fields default to empty strings, builds one display string from
 * those fields, and converts itself to AddressResult.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.renterio.address.models.AddressResult
import com.squareup.moshi.JsonClass
import app.formatting.AmountFormatter
import formatting.parse
import java.io.Serializable
import java.util.Locale

@JsonClass(generateAdapter = true)
data class Address(
    val line1: String = "",
    val line2: String? = "",
    val line3: String? = "",
    val country: String = "",
    val city: String = "",
    val postalCode: String = "",
) : Serializable {

    val formattedAddress: String
        get() = run {
            val line1 = line1.parse()
            val line2 = line2?.parse().orEmpty()
            val line3 = line3?.parse().orEmpty()
            val city = city.parse()
            // The country is formatted with the device's default locale, so the result can differ
            // between devices.
            val country = AmountFormatter.formatCountry(country, Locale.getDefault()).parse()

            // The pieces are joined in field order, and postalCode is added without going through
            // parse().
            line1 + line2 + line3 + city + country + postalCode
        }

    /**
     * Null line2 or line3 becomes an empty string, while city, line1 and country are passed by
     * position in that order.
     */
    fun toAddressResult() = AddressResult(city, line1, country, line2 = line2 ?: "", line3 = line3 ?: "", postalCode = postalCode)
}
