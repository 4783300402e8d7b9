/*
 * Immutable value for one fund row: id, name, balance and image URL.
 */
package com.renterio.sipp.fundselection.ui.model

import com.renterio.utilities.Amount

data class FundItem(
    val id: String,
    val name: String,
    val balance: Amount,
    val imageUrl: String,
)
