/*
 * Top-level portfolio response whose optional data is turned into the domain
 * CryptoPortfolioOverview. The conversion reads amounts and earnings both from each investment and
 * from the overall stats. Earnings currencies arrive as ids and are resolved through
 * Currencies.fromId before each fluctuation is built.
 */
package com.renterio.crypto_impl.data.remote.raw.portfolio

import com.renterio.crypto.domain.models.AssetAmount
import com.renterio.crypto.domain.models.CryptoCoin
import com.renterio.crypto.domain.models.CryptoPortfolioOverview
import com.renterio.crypto.domain.models.CryptoPortfolioStats
import com.renterio.utilities.Currencies
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoPortfolioResponseRaw(
    val data: CryptoPortfolioOverviewRaw? = null,
) {
    /**
     * A portfolio without data or without investments is Empty; otherwise each investment becomes
     * a coin priced at its current value, with its units and earnings.
     */
    fun toCryptoPortfolioOverview(): CryptoPortfolioOverview {
        val overview = data
        // The stats are discarded here too, so a portfolio that has stats but an empty investments
        // list still maps to Empty.
        if (overview == null || overview.investments.isEmpty()) return CryptoPortfolioOverview.Empty
        return CryptoPortfolioOverview.Data(
            investments = overview.investments.map { investment ->
                CryptoCoin(
                    name = investment.details.name,
                    symbol = investment.details.symbol,
                    logoUrl = investment.details.logo,
                    price = investment.current_value.toAmount(),
                    fluctuation = investment.earnings.change.toPriceFluctuation(Currencies.fromId(investment.earnings.currency)),
                    unitsOwned = AssetAmount(investment.units.amount, investment.units.currency),
                )
            },
            stats = CryptoPortfolioStats(
                value = overview.stats.current_value.toAmount(),
                lifetimeInvested = overview.stats.lifetime_invested.toAmount(),
                earnings = overview.stats.earnings.change.toPriceFluctuation(Currencies.fromId(overview.stats.earnings.currency)),
                investorSinceTimestamp = overview.stats.investor_since,
            ),
        )
    }
}
