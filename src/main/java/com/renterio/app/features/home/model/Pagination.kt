/*
 * Holds a paging limit, total and offset, and empty() sets all three to zero.
 */
package com.renterio.app.features.home.model

data class Pagination(
    val limit: Int,
    private val total: Int,
    private val offset: Int
) {
    companion object {
        fun empty() = Pagination(0, 0, 0)
    }
}
