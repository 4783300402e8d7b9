/*
 * One destination, made of an id, an Amount, an emoji, a label and a name.
 */
package com.renterio.savers_impl.domain.models

import com.renterio.utilities.Amount

data class Destination(
    val id: String,
    val amount: Amount,
    val emoji: String,
    val label: String,
    val name: String
)
