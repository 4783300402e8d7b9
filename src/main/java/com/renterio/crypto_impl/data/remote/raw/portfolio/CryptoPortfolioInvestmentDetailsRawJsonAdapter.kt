/*
 * Reads and writes CryptoPortfolioInvestmentDetailsRaw as a JSON object of three required strings.
 * One String adapter from Moshi serves all three fields. fromJson gathers values in whatever order
 * the keys arrive and checks for absent keys after the object closes, while toJson always emits
 * name, logo and symbol in that order.
 */
package com.renterio.crypto_impl.data.remote.raw.portfolio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 *  {
 *      "name": "Bitcoin",
 *      "logo": "...",
 *      "symbol": "BTC",
 *  }
 *  ```
 */
class CryptoPortfolioInvestmentDetailsRawJsonAdapter(moshi: Moshi) : JsonAdapter<CryptoPortfolioInvestmentDetailsRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "logo", "symbol")
    /**
     * Shared by name, logo and symbol; the "name" label only tags lookup errors and does not limit
     * which field it decodes.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * 57 = 21 prefix characters + 35 for the class name + 1 closing bracket.
     */
    override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter("); append("CryptoPortfolioInvestmentDetailsRaw"); append(')') }

    override fun fromJson(reader: JsonReader): CryptoPortfolioInvestmentDetailsRaw {
        reader.beginObject()
        var name: String? = null
        var logo: String? = null
        var symbol: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty string is accepted; only a null result, as for a JSON null, is
                // rejected.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> logo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("logo", "logo", reader)
                2 -> symbol = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("symbol", "symbol", reader)
            }
        }
        reader.endObject()
        // A payload such as {"name":"A","logo":"b"} reaches this point with symbol still null and
        // fails on the missing symbol.
        return CryptoPortfolioInvestmentDetailsRaw(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
            symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CryptoPortfolioInvestmentDetailsRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("logo")
        stringAdapter.toJson(writer, value_.logo)
        writer.name("symbol")
        stringAdapter.toJson(writer, value_.symbol)
        writer.endObject()
    }
}
