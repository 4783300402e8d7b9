/*
 * Holds one destination's id, amount, emoji, label and name as an immutable value.
 */
package com.renterio.app.features.savings.models

import com.renterio.utilities.Amount

data class Destination (
    val id: String,
    val amount: Amount,
    val emoji: String,
    val label: String,
    val name: String,
)
