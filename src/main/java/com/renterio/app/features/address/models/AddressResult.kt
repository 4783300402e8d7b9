/*
 * Holds one address result as editable fields and builds two display strings from them. Each
 * string joins only the non-blank parts with ", ".
 */
package com.renterio.app.features.address.models

import java.io.Serializable

data class AddressResult(
    var city: String = "",
    var line1: String = "",
    var country: String = "",
    var county: String = "",
    var line3: String = "",
    var postalCode: String = "",
    var line2: String = "",
) : Serializable {
    /**
     * Scratch buffer for countyName that is reset on each call, so it holds nothing between calls.
     */
    private var countyNme: String = ""

    /**
     * E.g. line1 "A" with a blank line2 gives "A", and when both are set the result is "A, B".
     */
    fun streetName(): String {
        if (line1.isBlank() && line2.isBlank()) return ""
        else if (line1.isBlank()) return line2
        else if (line2.isBlank()) return line1
        else return line1 + ", " + line2
    }

    /**
     * Joins line3, city and county in that order, e.g. blank line3, city "A" and county "B" give
     * "A, B".
     */
    fun countyName(): String {
        if (line3.isBlank() && city.isBlank() && county.isBlank()) return ""
        countyNme = ""
        addToCountyName(line3)
        addToCountyName(city)
        addToCountyName(county)
        return countyNme
    }

    private fun addToCountyName(text: String) {
        if (text.isBlank()) return
        countyNme += (if (countyNme.isBlank()) "" else ", ") + text
    }
}
