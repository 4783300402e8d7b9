/*
 * Commission on a crypto order, given both as an amount and a percentage.
 */
package com.renterio.crypto.domain.models

import com.renterio.utilities.Amount

data class CryptoOrderCommission(
    val amount: Amount,
    val percentage: Double
)
