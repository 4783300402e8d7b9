/*
 * Wraps the portfolio payload under a nullable data key and turns it into a CoinInvestment state
 * for the domain layer.
 */
package com.renterio.crypto_impl.data.remote.raw.instrument

import com.renterio.crypto.domain.models.CoinInvestment
import com.renterio.utilities.Currencies
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CryptoCoinPortfolioResponseRaw(
    val data: CryptoCoinPortfolioDataRaw? = null,
) {
    /**
     * Active when the holding's figures are all present; a past investor without them is Inactive;
     * no data or never invested is None.
     */
    fun toCoinInvestment(): CoinInvestment {
        val raw = data ?: return CoinInvestment.None
        val value = raw.currentValue
        val invested = raw.totalInvested
        val units = raw.unitsOwned
        val averageCost = raw.avgBuyPrice
        val since = raw.investorSince
        val earnings = raw.earnings
        // All six figures are required together, so a single missing one, such as earnings, drops
        // through to the isPastInvestor check below.
        if (value != null && invested != null && units != null && averageCost != null && since != null && earnings != null) {
            return CoinInvestment.Active(
                value = value.toAmount(),
                lifetimeInvested = invested.toAmount(),
                units = units,
                averageCost = averageCost.toAmount(),
                sinceTimestamp = since,
                earnings = earnings.change.toPriceFluctuation(Currencies.fromId(earnings.currency)),
            )
        }
        // When Active is not reached, isPastInvestor alone picks the result, so partial figures
        // from a current holder yield None.
        return if (raw.isPastInvestor) CoinInvestment.Inactive else CoinInvestment.None
    }
}
