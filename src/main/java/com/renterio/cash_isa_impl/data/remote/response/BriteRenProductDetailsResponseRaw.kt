package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds BriteRenProductDetailsResponseRawJsonAdapter by this class name. A null or absent
 * "data" fails parsing.
 */
@JsonClass(generateAdapter = true)
data class BriteRenProductDetailsResponseRaw(
    @Json(name = "data") val data: BriteRenProductDetailsDataRaw
)
