/*
 * Pairs a whole-number total with a remaining value that can be fractional.
 */
package com.renterio.transfer.domain.models

data class Lifetime(
    val total: Int,
    val remaining: Double
)
