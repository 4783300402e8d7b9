/*
 * Pairs a display title with its already formatted text value.
 */
package com.renterio.crypto.domain.models

data class CoinStat(
    val title: String,
    val value: String
)
