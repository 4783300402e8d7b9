/*
 * Raw pagination counts, each nullable with a default of zero, converted to the Pagination model.
 */
package com.renterio.app.features.home.entities

import com.renterio.app.features.home.model.Pagination

data class PaginationRaw(
    private val limit: Int? = 0,
    private val total: Int? = 0,
    private val offset: Int? = 0
) {

    /**
     * Null counts become 0, so limit=null, total=5, offset=null yields Pagination(0, 5, 0).
     */
    fun toPagination() = Pagination(
        limit ?: 0, total ?: 0, offset ?: 0
    )

    companion object {
        fun empty() = PaginationRaw(0, 0, 0)
    }
}
