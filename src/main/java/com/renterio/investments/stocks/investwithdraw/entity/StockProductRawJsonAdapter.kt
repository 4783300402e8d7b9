/*
 * Reads and writes StockProductRaw as a JSON object with symbol and company keys, each handled by
 * an adapter fetched from Moshi once. fromJson clears one mask bit per key seen. It uses the
 * primary constructor when both keys were present, and otherwise a cached reflective constructor
 * that applies StockProductRaw's defaults for the missing ones.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StockProductRawJsonAdapter(moshi: Moshi) : JsonAdapter<StockProductRaw>() {

    /**
     * selectName returns these indices, which must match the when branches and the bits they
     * clear: index 0 clears 1 and index 1 clears 2.
     */
    private val options = JsonReader.Options.of(
        "symbol",
        "company",
    )

    private val symbolAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "symbol")
    private val companyAdapter: JsonAdapter<StockCompanyRaw> = moshi.adapter(StockCompanyRaw::class.java, emptySet(), "company")

    @Volatile
    private var constructorRef: Constructor<StockProductRaw>? = null

    override fun fromJson(reader: JsonReader): StockProductRaw? {
        var symbol: String? = null
        var company: StockCompanyRaw? = null
        // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults
        var constructorMask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 and is skipped with its value; a JSON null for either
            // known key throws instead of falling back to the default.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    symbol = symbolAdapter.fromJson(reader)
                    if (symbol == null) {
                        throw Util.unexpectedNull("symbol", "symbol", reader)
                    }
                    constructorMask = constructorMask and 1.inv()
                }

                1 -> {
                    company = companyAdapter.fromJson(reader)
                    if (company == null) {
                        throw Util.unexpectedNull("company", "company", reader)
                    }
                    constructorMask = constructorMask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, reached only when both keys appeared; with only
        // symbol present the mask is -2, so the reflective path runs.
        return if (constructorMask == -4) {
            StockProductRaw(
                symbol = symbol as String,
                company = company as StockCompanyRaw,
            )
        } else {
            // This constructor also takes an int mask and a marker, and keeps passed values for
            // cleared bits and defaults for set ones, so in the -2 case the null company is
            // replaced by the default.
            @Suppress("LocalVariableName", "DEPRECATION")
            val localConstructor = constructorRef ?: StockProductRaw::class.java.getDeclaredConstructor(
                String::class.java,
                StockCompanyRaw::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            localConstructor.newInstance(
                symbol,
                company,
                constructorMask,
                null,
            )
        }
    }

    /**
     * A null product is refused, and both keys are always written, symbol first.
     */
    override fun toJson(writer: JsonWriter, value_: StockProductRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("symbol")
        symbolAdapter.toJson(writer, value_.symbol)
        writer.name("company")
        companyAdapter.toJson(writer, value_.company)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StockProductRaw)"
}
