/*
 * Groups bills status, overview amounts, filter strings, tiles and month into one value.
 */
package com.renterio.spend.domain.models

data class Bills(
    val status: BillsStatus,
    val overview: BillsOverview,
    val filters: List<String>,
    val tiles: List<BillTile>,
    val month: Months,
)
