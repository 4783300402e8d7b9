/*
 * Flattens a loaded crypto order into the fields the details screen shows, filled one-to-one from
 * CryptoOrderDetails by OrderDetailsResponseHandler; fee keeps the whole commission object.
 */
package com.renterio.crypto_impl.ui.orderdetails

import com.renterio.crypto.domain.models.AssetAmount
import com.renterio.crypto.domain.models.CryptoOrderCommission
import com.renterio.utilities.Amount

data class OrderDetailsData(
    val logoUrl: String,
    val valueBeforeFee: Amount,
    val cryptoName: String,
    val accountName: String,
    val dateTimestamp: String,
    val units: AssetAmount,
    val unitPrice: Amount,
    val fee: CryptoOrderCommission,
    val valueAfterFee: Amount
)
