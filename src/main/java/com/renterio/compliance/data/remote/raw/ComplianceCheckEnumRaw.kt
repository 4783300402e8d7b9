/*
 * Moshi's Json annotation gives each of the two check constants its JSON name.
 */
package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.Json

enum class ComplianceCheckEnumRaw {
    @Json(name = "document_validity")
    DOCUMENT,
    @Json(name = "facial_similarity")
    FACIAL;

    companion object
}
