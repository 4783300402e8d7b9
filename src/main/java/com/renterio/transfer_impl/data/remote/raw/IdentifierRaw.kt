/*
 * Models two account identifier shapes: a SCAN pair of account number and sort code, and an IBAN
 * with a BIC/SWIFT code. Each field maps to a snake_case JSON key.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class IdentifierRaw(raw: IdentifierTypeRaw) {
    @JsonClass(generateAdapter = true)
    data class ScanRaw(
        @Json(name = "account_number")
        val accountNumber: String,
        @Json(name = "sort_code")
        val sortCode: String
    ) : IdentifierRaw(IdentifierTypeRaw.SCAN)

    @JsonClass(generateAdapter = true)
    data class IbanRaw(
        val iban: String,
        @Json(name = "bic_swift")
        val bicSwift: String
    ) : IdentifierRaw(IdentifierTypeRaw.IBAN)
}
