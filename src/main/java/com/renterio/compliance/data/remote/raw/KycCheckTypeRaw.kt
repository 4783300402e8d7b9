/*
 * Lists the seven check types a KYC response may name, each bound by @Json to its snake_case JSON
 * string; the empty companion object lets extensions be declared on the type.
 */
package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.Json

enum class KycCheckTypeRaw {
    @Json(name = "identity_verification") IDENTITY_VERIFICATION,
    @Json(name = "id_doc_verification") ID_DOC_VERIFICATION,
    @Json(name = "facial_similarity") FACIAL_SIMILARITY,
    @Json(name = "sanctions_screen") SANCTIONS_SCREEN,
    @Json(name = "pep_screen") PEP_SCREEN,
    @Json(name = "address_verification") ADDRESS_VERIFICATION,
    @Json(name = "document_validity") DOCUMENT_VALIDITY,
    ;

    companion object
}
