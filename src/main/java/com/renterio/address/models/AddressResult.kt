/*
 * Holds one address as mutable strings, is Serializable, and is read and written by a Moshi
 * adapter. Its getters and methods build display strings from the fields: a joined address, a
 * comma-separated county name and a street name.
 */
package com.renterio.address.models

import java.io.Serializable
import com.squareup.moshi.JsonClass
import ys.stripNullEntryToEmpty

@JsonClass(generateAdapter = true)
data class AddressResult(
    var city: String = "",
    var line1: String = "",
    var country: String = "",
    var county: String = "",
    var line3: String = "",
    var postalCode: String = "",
    var line2: String = ""
) : Serializable {

    val formattedAddress: String
        get() = line1.stripNullEntryToEmpty() + line2.stripNullEntryToEmpty() +
                line3.stripNullEntryToEmpty() + city.stripNullEntryToEmpty() +
                county.stripNullEntryToEmpty() + postalCode

    internal var countyNme: String = ""

    val isEmpty: Boolean
        get() = postalCode.isEmpty() && line1.isEmpty() && line2.isEmpty() && line3.isEmpty() && city.isEmpty() && county.isEmpty()

    private fun addToCountyName(addressLine: String) {
        if (addressLine.isNotBlank()) {
            // A comma is added only when countyNme already holds text, and blank parts are
            // skipped; e.g. line3 "A", blank city and county "C" give "A, C".
            this.countyNme = this.countyNme + (
                if (this.countyNme.isNotBlank()) ", " + addressLine else addressLine
            )
        }
    }

    fun countyName(): String {
        if (line3.isBlank() && city.isBlank() && county.isBlank()) return ""
        // addToCountyName appends, so the reset stops repeated calls from building up text.
        countyNme = ""
        addToCountyName(line3)
        addToCountyName(city)
        addToCountyName(county)
        return countyNme
    }

    fun streetName(): String {
        // e.g. line1 "1 High St" and line2 "Flat 2" give "1 High St, Flat 2"; a blank side yields
        // just the other.
        return when {
            line1.isBlank() && line2.isBlank() -> ""
            line1.isBlank() -> line2
            line2.isBlank() -> line1
            else -> "$line1, $line2"
        }
    }
}
