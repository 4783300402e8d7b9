/*
 * Data class pairing a current and a future Amount, compared by value.
 */
package com.renterio.cash_isa.domain.models

import com.renterio.utilities.Amount

data class BriteRenUserBalance(
    val current: Amount,
    val future: Amount,
)
