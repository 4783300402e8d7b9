/*
 * Maps the JSON strings "UK" and "EU" to constants and converts each one to its domain
 * Jurisdiction.
 */
package com.renterio.user.data.remote.raw

import com.renterio.user.domain.model.Jurisdiction
import com.squareup.moshi.Json

enum class JurisdictionRaw {
    @Json(name = "UK")
    UK,

    @Json(name = "EU")
    EU;

    /**
     * The when is exhaustive, so any new constant needs its own branch here.
     */
    fun toJurisdiction(): Jurisdiction {
        return when (this) {
            UK -> Jurisdiction.UNITED_KINGDOM
            EU -> Jurisdiction.EUROPEAN_UNION
        }
    }
}
