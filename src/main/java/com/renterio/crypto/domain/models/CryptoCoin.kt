/*
 * Describes one coin with its required name, symbol, logo, price and fluctuation. The detail
 * fields and units owned default to null, so a coin can be built without them.
 */
package com.renterio.crypto.domain.models

import com.renterio.investments_api.models.PriceFluctuation
import com.renterio.utilities.Amount

data class CryptoCoin(
    val name: String,
    val symbol: String,
    val logoUrl: String,
    val price: Amount,
    val fluctuation: PriceFluctuation,
    val about: String? = null,
    val stats: List<CoinStat>? = null,
    val performance: List<CryptoPerformance>? = null,
    val unitsOwned: AssetAmount? = null,
)
