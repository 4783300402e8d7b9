/*
 * Decodes and encodes SymbolsInfoRaw, the layer between the response's data object and the symbols
 * object, delegating the symbols value to the SymbolsDataRaw adapter from Moshi. fromJson clears
 * bit 0 of mask0 when symbols is read and then uses the primary constructor. Otherwise it uses the
 * cached defaults constructor, so an absent key yields an empty SymbolsDataRaw.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SymbolsInfoRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SymbolsInfoRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("symbols")

    private val symbolsAdapter: JsonAdapter<SymbolsDataRaw> =
        moshi.adapter(SymbolsDataRaw::class.java, emptySet(), "symbols")

    /**
     * Volatile so that a constructor found by one thread is visible to the others; a race at most
     * repeats the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<SymbolsInfoRaw>? = null

    override fun fromJson(reader: JsonReader): SymbolsInfoRaw {
        var symbols: SymbolsDataRaw? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }


                0 -> {
                    symbols = symbolsAdapter.fromJson(reader)
                    // Rejects an explicit null for symbols, because the default covers only a
                    // missing key.
                    if (symbols == null) {
                        throw Util.unexpectedNull(
                            "symbols",
                            "symbols",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            // Every defaulted parameter was read, invoke the primary constructor directly.
            SymbolsInfoRaw(
                symbols = symbols as SymbolsDataRaw,
            )
        } else {
            // The arguments are the value, the mask and a null marker. With mask0 equal to -1, the
            // set bit 0 makes symbols default to SymbolsDataRaw().
            val localConstructor: Constructor<SymbolsInfoRaw> =
                this.cachedConstructor ?: SymbolsInfoRaw::class.java.getDeclaredConstructor(
                    SymbolsDataRaw::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.cachedConstructor = it
                }
            localConstructor.newInstance(
                symbols,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SymbolsInfoRaw?) {
        // toJson refuses a null value, so callers that need to write null must wrap the adapter
        // with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("symbols")
        symbolsAdapter.toJson(writer, value.symbols)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SymbolsInfoRaw)"
}
