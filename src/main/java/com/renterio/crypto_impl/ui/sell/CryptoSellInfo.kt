/*
 * Serializable details of a held crypto, passed as the sell screen's navigation argument.
 */
package com.renterio.crypto_impl.ui.sell

import com.renterio.utilities.Amount
import java.io.Serializable

data class CryptoSellInfo(
    val symbol: String,
    val name: String,
    val logoUrl: String,
    val price: Amount,
    val unitsOwned: String,
    val priceForUnitsOwned: Amount,
) : Serializable
