/*
 * Holds an employer's address in which every field may be null, with a single display string and a
 * conversion to AddressResult.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.renterio.address.models.AddressResult
import com.squareup.moshi.JsonClass
import app.formatting.AmountFormatter
import formatting.parse
import java.io.Serializable
import java.util.Locale

@JsonClass(generateAdapter = true)
data class EmployerAddress(
    val line1: String? = null,
    val line2: String? = null,
    val line3: String? = null,
    val country: String? = null,
    val city: String? = null,
    val postalCode: String? = null,
) : Serializable {

    /**
     * A null field adds an empty string, so the result is the present pieces joined in field
     * order.
     */
    val formattedAddress: String
        get() = run {
            val line1 = line1?.parse().orEmpty()
            val line2 = line2?.parse().orEmpty()
            val line3 = line3?.parse().orEmpty()
            val city = city?.parse().orEmpty()
            // The country is formatted with the default locale only when it is present.
            val country =
                country?.let { AmountFormatter.formatCountry(it, Locale.getDefault()).parse() }.orEmpty()
            val postalCode = postalCode.orEmpty()

            line1 + line2 + line3 + city + country + postalCode
        }

    /**
     * Every null field becomes an empty string, and city, line1 and country are passed by position
     * in that order.
     */
    fun toAddressResult() = AddressResult(
        city ?: "", line1 ?: "", country ?: "", line2 = line2 ?: "", line3 = line3 ?: "", postalCode = postalCode ?: ""
    )
}
