/*
 * Decodes and encodes SymbolsDataResponseRaw, the outer layer of a response whose data object
 * holds symbols, which in turn holds the data array of StockInfoRaw. Each layer is read by its own
 * adapter from Moshi. Because each layer defaults to an empty instance of the next, a response
 * lacking any of these keys still decodes to an empty symbol list.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SymbolsDataResponseRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SymbolsDataResponseRaw>() {
    /**
     * Only the key data is matched, as index 0. Every other key is skipped together with its whole
     * value, nested objects included.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<SymbolsInfoRaw> =
        moshi.adapter(SymbolsInfoRaw::class.java, emptySet(), "data")

    @Volatile
    private var cachedConstructor: Constructor<SymbolsDataResponseRaw>? = null

    override fun fromJson(reader: JsonReader): SymbolsDataResponseRaw {
        var data_: SymbolsInfoRaw? = null
        // Starts as -1. Clearing bit 0 records that data was read, so the value 0xfffffffe below
        // means the key was present and non-null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }


                0 -> {
                    data_ = dataAdapter.fromJson(reader)
                    if (data_ == null) {
                        throw Util.unexpectedNull(
                            "data_",
                            "data",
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
            SymbolsDataResponseRaw(
                data = data_ as SymbolsInfoRaw,
            )
        } else {
            // Reached when data is absent. For example, for {} mask0 stays -1, and this
            // constructor fills data with its default SymbolsInfoRaw().
            val localConstructor: Constructor<SymbolsDataResponseRaw> =
                this.cachedConstructor ?: SymbolsDataResponseRaw::class.java.getDeclaredConstructor(
                    SymbolsInfoRaw::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.cachedConstructor = it
                }
            localConstructor.newInstance(
                data_,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SymbolsDataResponseRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SymbolsDataResponseRaw)"
}
