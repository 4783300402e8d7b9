/*
 * Converts the stats JSON object to and from CryptoPortfolioOverviewStatsRaw by hand, delegating
 * each field to a Moshi adapter obtained once at construction. fromJson walks the object's keys
 * and matches them by index against options, so the order of names in options must stay in step
 * with the when branches. Unknown keys are skipped. An explicit null fails at once, while an
 * absent key fails only after the object closes. toJson writes all four keys in a fixed order,
 * whatever order they were read in.
 */
package com.renterio.crypto_impl.data.remote.raw.portfolio

import com.renterio.crypto_impl.data.remote.raw.CryptoEarningsRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CryptoPortfolioOverviewStatsRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CryptoPortfolioOverviewStatsRaw>() {

    /**
     * selectName returns the index of a key in this list, so "earnings" yields 1. Reordering these
     * names without also reordering the when branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "lifetime_invested",
        "earnings",
        "investor_since",
        "current_value"
    )

    // Shared by both AmountRaw properties (lifetime_invested and current_value)
    private val lifetimeInvestedAdapter: JsonAdapter<AmountRaw> =
        moshi.adapter(AmountRaw::class.java, emptySet(), "lifetime_invested")

    private val earningsAdapter: JsonAdapter<CryptoEarningsRaw> =
        moshi.adapter(CryptoEarningsRaw::class.java, emptySet(), "earnings")

    private val investorSinceAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "investor_since")

    override fun fromJson(reader: JsonReader): CryptoPortfolioOverviewStatsRaw {
        // Each local stays null until its key is seen, which is how a missing key is detected
        // after the loop.
        var lifetimeInvested: AmountRaw? = null
        var earnings: CryptoEarningsRaw? = null
        var investorSince: String? = null
        var currentValue: AmountRaw? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not listed in options. If a key repeats, the later
            // value overwrites the earlier one.
            when (reader.selectName(options)) {
                // Each branch throws as soon as the value decodes to null. A key that is present
                // but null is therefore reported as an unexpected null, not as a missing property.
                0 -> lifetimeInvested =
                    lifetimeInvestedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lifetime_invested",
                        "lifetime_invested",
                        reader,
                    )

                1 -> earnings = earningsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "earnings", "earnings", reader
                )

                2 -> investorSince = investorSinceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("investor_since", "investor_since", reader)
                3 -> currentValue = lifetimeInvestedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "current_value",
                    "current_value",
                    reader,
                )
                -1 -> {
                    // The unknown name must be consumed before its value can be skipped, and a
                    // nested object or array is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in argument order. If several keys are absent, the error names the first
        // one, lifetime_invested.
        return CryptoPortfolioOverviewStatsRaw(
            lifetime_invested = lifetimeInvested ?: throw Util.missingProperty(
                "lifetime_invested", "lifetime_invested", reader
            ),
            earnings = earnings ?: throw Util.missingProperty("earnings", "earnings", reader),
            investor_since = investorSince ?: throw Util.missingProperty("investor_since", "investor_since", reader),
            current_value = currentValue ?: throw Util.missingProperty(
                "current_value", "current_value", reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: CryptoPortfolioOverviewStatsRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("lifetime_invested")
        lifetimeInvestedAdapter.toJson(writer, value.lifetime_invested)
        writer.name("earnings")
        earningsAdapter.toJson(writer, value.earnings)
        writer.name("investor_since")
        investorSinceAdapter.toJson(writer, value.investor_since)
        writer.name("current_value")
        lifetimeInvestedAdapter.toJson(writer, value.current_value)
        writer.endObject()
    }

    /**
     * The capacity of 53 is the exact length of the result: 21 for the prefix, 31 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CryptoPortfolioOverviewStatsRaw").append(')')
    }
}
