/*
 * Converts StockProductRaw to and from a JSON object with the keys symbol and company. fromJson
 * reads each known key through a delegate adapter, skips unknown keys and tracks the keys it saw
 * in a bitmask. If both keys were present it calls the constructor directly. Otherwise it passes
 * the mask to the defaults constructor, which it finds by reflection and caches, so the missing
 * property gets its declared default. toJson always writes both keys.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "ArrayInDataClass",
    "RedundantVisibilityModifier",
    "unused",
    "UnusedImport",
    "EnumEntryName",
    "NullableCollection"
)
class StockProductRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockProductRaw>() {
    override fun toString(): String = "GeneratedJsonAdapter(StockProductRaw)"

    /**
     * The index of each name must match its when branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("symbol",
			"company")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "symbol")

    private val companyAdapter: JsonAdapter<StockCompanyRaw> =
        moshi.adapter(StockCompanyRaw::class.java, emptySet(), "company")

    /**
     * Filled on the first read that lacks a key and then reused by later reads.
     */
    @Volatile
    private var constructorRef: Constructor<StockProductRaw>? = null

    override fun fromJson(reader: JsonReader): StockProductRaw {
        var symbol: String? = null
        var company: StockCompanyRaw? = null
        // Bit 0 marks symbol and bit 1 marks company. A bit that stays set means the key was
        // absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws instead of falling back to the default.
                    symbol = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("symbol", "symbol", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    company = companyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("company", "company", reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared equals -4, so this branch runs only when both keys were
        // read.
        if (mask == -4) {
            // All parameters with defaults are set, invoke the constructor directly
            return StockProductRaw(
                symbol = symbol as String,
                company = company as StockCompanyRaw
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: StockProductRaw::class.java.getDeclaredConstructor(
                String::class.java,
									StockCompanyRaw::class.java,
									Int::class.javaPrimitiveType,
									Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // For example, JSON with only symbol leaves mask = -2, so bit 1 makes the constructor
            // use StockCompanyRaw() for company.
            return localConstructor.newInstance(symbol,
                company,
                mask,
                null
            )
        }
    }

    /**
     * Rejects a null value with NullPointerException. Callers that need to write null must use the
     * nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: StockProductRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("company")
        companyAdapter.toJson(writer, value.company)
        writer.endObject()
    }
}
