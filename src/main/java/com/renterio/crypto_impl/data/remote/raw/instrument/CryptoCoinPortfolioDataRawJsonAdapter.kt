/*
 * Reads and writes the JSON object behind CryptoCoinPortfolioDataRaw with a Moshi streaming reader
 * and writer. fromJson matches each key against the options table by index and hands the value to
 * one of four delegate adapters. It keeps each result in a local and builds the object once the
 * closing brace is read. toJson writes the same seven keys back in table order. Six fields may be
 * null or absent, but is_past_investor must be present and non-null.
 */
package com.renterio.crypto_impl.data.remote.raw.instrument

import com.renterio.crypto_impl.data.remote.raw.CryptoEarningsRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CryptoCoinPortfolioDataRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<CryptoCoinPortfolioDataRaw>() {
    /**
     * Positions in this list are the indices fromJson switches on, so reordering or inserting
     * names must be mirrored in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_value", "total_invested",
            "units_owned", "avg_buy_price", "investor_since", "earnings", "is_past_investor")

    /**
     * One adapter serves current_value, total_invested and avg_buy_price; the string adapter below
     * likewise serves both units_owned and investor_since.
     */
    private val nullableAmountRawAdapter: JsonAdapter<AmountRaw?> =
            moshi.adapter<AmountRaw?>(AmountRaw::class.java, emptySet(), "current_value")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "units_owned")

    private val nullableCryptoEarningsRawAdapter: JsonAdapter<CryptoEarningsRaw?> =
            moshi.adapter<CryptoEarningsRaw?>(CryptoEarningsRaw::class.java, emptySet(), "earnings")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "is_past_investor")

    override fun fromJson(reader: JsonReader): CryptoCoinPortfolioDataRaw {
        var currentValue: AmountRaw? = null
        var totalInvested: AmountRaw? = null
        var unitsOwned: String? = null
        var avgBuyPrice: AmountRaw? = null
        var investorSince: String? = null
        var earnings: CryptoEarningsRaw? = null
        // Kept nullable so that an absent key can be told apart from false when the object is
        // built.
        var isPastInvestor: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that repeats overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> currentValue = nullableAmountRawAdapter.fromJson(reader)
                1 -> totalInvested = nullableAmountRawAdapter.fromJson(reader)
                2 -> unitsOwned = nullableStringAdapter.fromJson(reader)
                3 -> avgBuyPrice = nullableAmountRawAdapter.fromJson(reader)
                4 -> investorSince = nullableStringAdapter.fromJson(reader)
                5 -> earnings = nullableCryptoEarningsRawAdapter.fromJson(reader)
                // An explicit JSON null here fails at once with an unexpected-null error rather
                // than leaving the field unset.
                6 -> isPastInvestor = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("is_past_investor", "is_past_investor", reader)
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If is_past_investor never appeared, construction fails with a missing-property error;
        // for example an object holding only current_value throws here.
        return CryptoCoinPortfolioDataRaw(
            currentValue = currentValue,
            totalInvested = totalInvested,
            unitsOwned = unitsOwned,
            avgBuyPrice = avgBuyPrice,
            investorSince = investorSince,
            earnings = earnings,
            isPastInvestor = isPastInvestor ?: throw Util.missingProperty("is_past_investor", "is_past_investor", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CryptoCoinPortfolioDataRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_value")
        // Null fields are still handed to their adapters; whether the key then appears in the
        // output depends on the writer's serializeNulls setting.
        nullableAmountRawAdapter.toJson(writer, value.currentValue)
        writer.name("total_invested")
        nullableAmountRawAdapter.toJson(writer, value.totalInvested)
        writer.name("units_owned")
        nullableStringAdapter.toJson(writer, value.unitsOwned)
        writer.name("avg_buy_price")
        nullableAmountRawAdapter.toJson(writer, value.avgBuyPrice)
        writer.name("investor_since")
        nullableStringAdapter.toJson(writer, value.investorSince)
        writer.name("earnings")
        nullableCryptoEarningsRawAdapter.toJson(writer, value.earnings)
        writer.name("is_past_investor")
        booleanAdapter.toJson(writer, value.isPastInvestor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CryptoCoinPortfolioDataRaw)"
}
