/*
 * Moshi reads the HEADER and INSTRUMENT names of a search response into this enum, which converts
 * each to the domain type.
 */
package com.renterio.discover.data.remote.raw

import com.renterio.discover.domain.models.SearchResultType
import com.squareup.moshi.Json

enum class SearchResultTypeRaw {
    @Json(name = "HEADER")
    HEADER,
    @Json(name = "INSTRUMENT")
    INSTRUMENT;
    /**
     * The when is exhaustive, so a new constant won't compile until it is mapped here.
     */
    internal fun toResultType(): SearchResultType {
        return when (this) {
            HEADER -> {
                SearchResultType.HEADER
            }
            INSTRUMENT -> {
                SearchResultType.INSTRUMENT
            }
        }
    }
}
