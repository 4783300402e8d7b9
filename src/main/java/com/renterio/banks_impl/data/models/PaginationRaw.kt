/*
 * Holds paging figures (limit, total, offset) as nullable Ints, each defaulting to 0 when absent
 * from JSON.
 */
package com.renterio.banks_impl.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationRaw(
    internal val limit: Int? = 0,
    internal val total: Int? = 0,
    internal val offset: Int? = 0
) {
    companion object {
        fun empty(): PaginationRaw {
            return PaginationRaw(0, 0, 0)
        }
    }
}
