/*
 * Maps StockInstrumentInfo to and from a JSON object with the keys symbol, price and company.
 * Reading collects each recognised value through its delegate adapter and builds the object only
 * once the JSON object ends, so all three keys must be present and non-null. Writing emits the
 * keys in that fixed order.
 */
package com.renterio.dorvavio.stocks.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class StockInstrumentInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockInstrumentInfo>() {
    /**
     * selectName returns 0, 1 or 2 in this order, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("symbol", "price", "company")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "symbol")

    /**
     * Price and company are nested objects, handled by whatever adapters the given Moshi supplies
     * for those types.
     */
    private val stockInstrumentPriceAdapter: JsonAdapter<StockInstrumentPrice> =
        moshi.adapter(StockInstrumentPrice::class.java, emptySet(), "price")

    private val stockInstrumentCompanyAdapter: JsonAdapter<StockInstrumentCompany> =
        moshi.adapter(StockInstrumentCompany::class.java, emptySet(), "company")

    /**
     * Capacity 41 fits the result exactly: 21 characters of prefix plus 20 for the type name and
     * the parenthesis.
     */
    override fun toString(): String = buildString(capacity = 41) {
        append("GeneratedJsonAdapter(")
        append("StockInstrumentInfo)")
    }

    override fun fromJson(reader: JsonReader): StockInstrumentInfo {
        var symbol: String? = null
        var price: StockInstrumentPrice? = null
        var company: StockInstrumentCompany? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps its last value, and an explicit JSON null throws immediately.
            when (reader.selectName(options)) {
                0 -> symbol = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("symbol", "symbol", reader)
                1 -> price = stockInstrumentPriceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "price", reader)
                2 -> company = stockInstrumentCompanyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("company", "company", reader)
                -1 -> {
                    // Unrecognised keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen in the object throws a missing-property error here rather than falling
        // back to a default.
        return StockInstrumentInfo(
            symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            company = company ?: throw Util.missingProperty("company", "company", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StockInstrumentInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("symbol")
        stringAdapter.toJson(writer, value_.symbol)
        writer.name("price")
        stockInstrumentPriceAdapter.toJson(writer, value_.price)
        writer.name("company")
        stockInstrumentCompanyAdapter.toJson(writer, value_.company)
        writer.endObject()
    }
}
