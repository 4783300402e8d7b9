/*
 * Holds a priced quote for a crypto order before it is placed, with amounts, commission and the
 * moment the quote expires.
 */
package com.renterio.crypto.domain.models

import com.renterio.utilities.Amount

data class CryptoOrderPreview(
    val id: String,
    val orderAmount: Amount,
    val assetAmount: AssetAmount,
    val unitPrice: Amount,
    val validUntilTimestamp: String,
    val commission: CryptoOrderCommission,
    val finalAmount: Amount,
)
