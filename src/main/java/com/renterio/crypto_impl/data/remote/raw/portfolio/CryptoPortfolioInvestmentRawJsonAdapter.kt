/*
 * Maps CryptoPortfolioInvestmentRaw to and from a JSON object holding four required nested values.
 * Each field has its own adapter, looked up once from Moshi. fromJson fills a nullable local for
 * each matched key and constructs the result only after the closing brace, and toJson writes the
 * fields in declaration order.
 */
package com.renterio.crypto_impl.data.remote.raw.portfolio

import com.renterio.crypto_impl.data.remote.raw.AssetAmountRaw
import com.renterio.crypto_impl.data.remote.raw.CryptoEarningsRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 *  {
 *      "details": {@see CryptoPortfolioInvestmentDetailsRaw},
 *      "units": {@see AssetAmountRaw},
 *      "current_value": {@see AmountRaw},
 *      "earnings": {@see CryptoEarningsRaw}
 *  }
 * ```
 */
class CryptoPortfolioInvestmentRawJsonAdapter(moshi: Moshi) : JsonAdapter<CryptoPortfolioInvestmentRaw>() {
    /**
     * Positions here are the selectName results 0 to 3 used by the when below; a new key needs a
     * name here and a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("details", "units", "current_value", "earnings")
    /**
     * Adapters are resolved at construction, so a field type Moshi cannot handle makes creating
     * this adapter fail, instead of failing during a later parse.
     */
    private val detailsAdapter: JsonAdapter<com.renterio.crypto_impl.data.remote.raw.portfolio.CryptoPortfolioInvestmentDetailsRaw> = moshi.adapter(com.renterio.crypto_impl.data.remote.raw.portfolio.CryptoPortfolioInvestmentDetailsRaw::class.java, emptySet(), "details")
    private val unitsAdapter: JsonAdapter<AssetAmountRaw> = moshi.adapter(AssetAmountRaw::class.java, emptySet(), "units")
    private val currentValueAdapter: JsonAdapter<AmountRaw> = moshi.adapter(AmountRaw::class.java, emptySet(), "current_value")
    private val earningsAdapter: JsonAdapter<CryptoEarningsRaw> = moshi.adapter(CryptoEarningsRaw::class.java, emptySet(), "earnings")

    /**
     * 50 = 21 prefix characters + 28 for the class name + 1 bracket.
     */
    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter("); append("CryptoPortfolioInvestmentRaw"); append(')') }

    override fun fromJson(reader: JsonReader): CryptoPortfolioInvestmentRaw {
        reader.beginObject()
        var details: com.renterio.crypto_impl.data.remote.raw.portfolio.CryptoPortfolioInvestmentDetailsRaw? = null
        var units: AssetAmountRaw? = null
        var currentValue: AmountRaw? = null
        var earnings: CryptoEarningsRaw? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key such as "id" is skipped together with its whole value,
                    // nested objects included, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> details = detailsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("details", "details", reader)
                1 -> units = unitsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("units", "units", reader)
                // {"current_value":null} throws here via unexpectedNull, whereas omitting the key
                // throws missingProperty only after endObject.
                2 -> currentValue = currentValueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("current_value", "current_value", reader)
                3 -> earnings = earningsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("earnings", "earnings", reader)
            }
        }
        reader.endObject()
        return CryptoPortfolioInvestmentRaw(
            details = details ?: throw Util.missingProperty("details", "details", reader),
            units = units ?: throw Util.missingProperty("units", "units", reader),
            current_value = currentValue ?: throw Util.missingProperty("current_value", "current_value", reader),
            earnings = earnings ?: throw Util.missingProperty("earnings", "earnings", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CryptoPortfolioInvestmentRaw?) {
        if (value_ == null) {
            // No null branch follows: every property is non-null, so each nested adapter always
            // receives a value.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details")
        detailsAdapter.toJson(writer, value_.details)
        writer.name("units")
        unitsAdapter.toJson(writer, value_.units)
        writer.name("current_value")
        currentValueAdapter.toJson(writer, value_.current_value)
        writer.name("earnings")
        earningsAdapter.toJson(writer, value_.earnings)
        writer.endObject()
    }
}
