/*
 * Order tax wrapper, mapped by Moshi from lowercase JSON strings.
 */
package com.renterio.investments.order.common.data.entity

import com.squareup.moshi.Json

enum class OrderTaxWrapperRaw {
    @Json(name = "sipp") SIPP,
    @Json(name = "isa_gia") ISA_GIA
}
