/*
 * Describes one account by id, Amount balance, title, image URL and limits.
 */
package com.renterio.cash_isa.domain.models

import com.renterio.utilities.Amount

data class BriteRenProductAccount(
    val id: String,
    val balance: Amount,
    val title: String,
    val imageUrl: String,
    val limits: BriteRenAccountLimits
)
