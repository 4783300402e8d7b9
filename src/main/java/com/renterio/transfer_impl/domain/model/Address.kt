/*
 * Holds a postal address in which county and the second and third lines are optional.
 */
package com.renterio.transfer_impl.domain.model

internal data class Address(
    val country: String,
    val county: String?,
    val city: String,
    val postalCode: String,
    val line1: String,
    val line2: String?,
    val line3: String?,
) {
    /**
     * Puts the lines, city, postal code and country one per line and drops null parts, so a null
     * line2 leaves no blank line.
     */
    val formattedAddress
        get() =
            listOf(line1, line2, line3, city, postalCode, country).filterNotNull().joinToString(separator = "\n")
}
