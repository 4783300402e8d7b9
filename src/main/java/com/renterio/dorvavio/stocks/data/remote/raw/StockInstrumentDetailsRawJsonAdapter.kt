/*
 * Converts a JSON object to a StockInstrumentDetailsRaw and back. fromJson starts from the
 * all-defaults instance and copies in each value whose key it knows. toJson writes all six keys in
 * the order symbol, price, company, tier, requiredFeatureFlag, performance. The per-field adapters
 * are fetched from Moshi once, at construction, and reused for every call.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

import com.renterio.investments_api.data.raw.AssetTierRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi's generated adapter for StockInstrumentDetailsRaw (written by hand: the build runs no Moshi
 * code generator). Missing keys keep their defaults; tier and requiredFeatureFlag may be null.
 */
internal class StockInstrumentDetailsRawJsonAdapter(moshi: Moshi) : JsonAdapter<StockInstrumentDetailsRaw>() {
    /**
     * selectName returns a name's position in this list, so the indexes in fromJson's when must
     * follow this order; a name not in the list gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("symbol", "price", "company", "tier", "requiredFeatureFlag", "performance")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "symbol")
    private val priceAdapter: JsonAdapter<StockInstrumentPriceRaw> =
        moshi.adapter(StockInstrumentPriceRaw::class.java, emptySet(), "price")
    private val companyAdapter: JsonAdapter<StockInstrumentCompanyRaw> =
        moshi.adapter(StockInstrumentCompanyRaw::class.java, emptySet(), "company")
    private val tierAdapter: JsonAdapter<AssetTierRaw?> = moshi.adapter(AssetTierRaw::class.java, emptySet(), "tier")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "requiredFeatureFlag")
    /**
     * The List<StockInstrumentPerformanceRaw> type is built with Types so that Moshi finds an
     * adapter for the element type, not for a raw List.
     */
    private val performanceAdapter: JsonAdapter<List<StockInstrumentPerformanceRaw>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, StockInstrumentPerformanceRaw::class.java), emptySet(), "performance"
    )

    override fun toString(): String = "GeneratedJsonAdapter(StockInstrumentDetailsRaw)"

    override fun fromJson(reader: JsonReader): StockInstrumentDetailsRaw {
        // Each known key replaces one field by copy. A key repeated in the input keeps its last
        // value, and an absent key keeps its default.
        var result = StockInstrumentDetailsRaw()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for symbol, price, company or performance throws a JsonDataException
                // that names the field and the reader path.
                0 -> result = result.copy(symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol", reader))
                1 -> result = result.copy(price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader))
                2 -> result = result.copy(company = companyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("company", "company", reader))
                3 -> result = result.copy(tier = tierAdapter.fromJson(reader))
                4 -> result = result.copy(requiredFeatureFlag = nullableStringAdapter.fromJson(reader))
                5 -> result = result.copy(
                    performance = performanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("performance", "performance", reader)
                )
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested or not, so
                    // the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return result
    }

    override fun toJson(writer: JsonWriter, value: StockInstrumentDetailsRaw?) {
        // A null value has no object to write, so the call fails instead of writing JSON null.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("company")
        companyAdapter.toJson(writer, value.company)
        writer.name("tier")
        tierAdapter.toJson(writer, value.tier)
        writer.name("requiredFeatureFlag")
        nullableStringAdapter.toJson(writer, value.requiredFeatureFlag)
        writer.name("performance")
        performanceAdapter.toJson(writer, value.performance)
        writer.endObject()
    }
}
