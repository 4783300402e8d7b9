/*
 * Carries a price change as a percentage string and an optional amount string, and turns them into
 * a PriceFluctuation.
 */
package com.renterio.crypto_impl.data.remote.raw

import com.renterio.investments_api.models.PriceFluctuation
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.squareup.moshi.JsonClass
import money.AmountParser

@JsonClass(generateAdapter = true)
data class CryptoChangeRaw(
    val percentage: String,
    val amount: String? = null,
) {
    fun toPriceFluctuation(currencies: Currencies?) = PriceFluctuation.from(
        AmountParser.parseAmount(percentage),
        amount?.let {
            // When currencies is null the amount is dropped, even if the JSON had one, and only
            // the percentage is passed on.
            if (currencies == null) return@let null
            Amount(
                AmountParser.parseAmount(it),
                currencies,
            )
        }
    )
}
