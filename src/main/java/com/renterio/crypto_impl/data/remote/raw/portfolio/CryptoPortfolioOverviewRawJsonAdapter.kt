/*
 * Moshi adapter for CryptoPortfolioOverviewRaw, a JSON object with a "stats" object and an
 * "investments" array. The stats adapter and a List<CryptoPortfolioInvestmentRaw> adapter are
 * obtained from Moshi up front. fromJson routes each matched key to one of them, discards unknown
 * keys and requires both keys before building the result. toJson writes stats, then investments.
 */
package com.renterio.crypto_impl.data.remote.raw.portfolio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CryptoPortfolioOverviewRawJsonAdapter(moshi: Moshi) : JsonAdapter<CryptoPortfolioOverviewRaw>() {
    /**
     * stats is index 0 and investments is index 1 in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stats", "investments")
    private val statsAdapter: JsonAdapter<com.renterio.crypto_impl.data.remote.raw.portfolio.CryptoPortfolioOverviewStatsRaw> = moshi.adapter(com.renterio.crypto_impl.data.remote.raw.portfolio.CryptoPortfolioOverviewStatsRaw::class.java, emptySet(), "stats")
    /**
     * Types.newParameterizedType keeps the element type, so Moshi builds a list adapter that
     * decodes each array element as CryptoPortfolioInvestmentRaw rather than as a raw List.
     */
    private val investmentsAdapter: JsonAdapter<List<com.renterio.crypto_impl.data.remote.raw.portfolio.CryptoPortfolioInvestmentRaw>> = moshi.adapter(Types.newParameterizedType(List::class.java, com.renterio.crypto_impl.data.remote.raw.portfolio.CryptoPortfolioInvestmentRaw::class.java), emptySet(), "investments")

    /**
     * 48 = 21 + 26 + 1 characters.
     */
    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter("); append("CryptoPortfolioOverviewRaw"); append(')') }

    override fun fromJson(reader: JsonReader): CryptoPortfolioOverviewRaw {
        reader.beginObject()
        var stats: com.renterio.crypto_impl.data.remote.raw.portfolio.CryptoPortfolioOverviewStatsRaw? = null
        var investments: List<com.renterio.crypto_impl.data.remote.raw.portfolio.CryptoPortfolioInvestmentRaw>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> stats = statsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stats", "stats", reader)
                // An empty array [] decodes to an empty list and is accepted; only a null result
                // fails.
                1 -> investments = investmentsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("investments", "investments", reader)
            }
        }
        reader.endObject()
        // Missing-key checks run in field order, so a payload with neither key reports stats
        // first.
        return CryptoPortfolioOverviewRaw(
            stats = stats ?: throw Util.missingProperty("stats", "stats", reader),
            investments = investments ?: throw Util.missingProperty("investments", "investments", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CryptoPortfolioOverviewRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stats")
        statsAdapter.toJson(writer, value_.stats)
        writer.name("investments")
        investmentsAdapter.toJson(writer, value_.investments)
        writer.endObject()
    }
}
