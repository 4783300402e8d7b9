/*
 * Holds a transfer's amount and destinations; the source string stays private to this class.
 */
package com.renterio.app.features.savings.models

import com.renterio.utilities.Amount

data class Transfer(
    val destinations: List<Destination>,
    val amount: Amount,
    private val source: String,
)
