/*
 * Pairs a quantity type label with a numeric value that defaults to zero.
 */
package com.renterio.app.features.investments.models

import com.renterio.utilities.empty

data class Quantity(
    val type: String = String.empty(),
    val value: Double = 0.0
)
