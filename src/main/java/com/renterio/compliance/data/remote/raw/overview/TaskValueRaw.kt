/*
 * A closed set of task payloads: a name whose two parts are both required, or an address.
 */
package com.renterio.compliance.data.remote.raw.overview

import com.squareup.moshi.JsonClass

sealed class TaskValueRaw {
    @JsonClass(generateAdapter = true)
    data class NameRaw(
        val first_name: String,
        val last_name: String,
    ) : TaskValueRaw()

    /**
     * Every address field defaults to null, so an empty JSON object still decodes.
     */
    @JsonClass(generateAdapter = true)
    data class AddressRaw(
        val postal_code: String? = null,
        val line1: String? = null,
        val line2: String? = null,
        val line3: String? = null,
        val city: String? = null,
        val county: String? = null,
    ) : TaskValueRaw()
}
