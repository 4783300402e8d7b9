/*
 * Lists the two identifier kinds, each serialized as its own uppercase name.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.Json

enum class IdentifierTypeRaw {
    @Json(name = "IBAN")
    IBAN,

    @Json(name = "SCAN")
    SCAN,
}
