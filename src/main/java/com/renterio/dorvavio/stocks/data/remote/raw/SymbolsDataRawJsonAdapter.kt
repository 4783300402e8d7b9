/*
 * Reads and writes SymbolsDataRaw as a JSON object whose only recognised key, data, holds an array
 * decoded through a List<StockInfoRaw> adapter from Moshi. fromJson uses one mask bit to track
 * whether data was read. When it was not, the reflective defaults constructor builds the object so
 * that data becomes an empty list, and that constructor is cached after its first lookup.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SymbolsDataRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SymbolsDataRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Building the List<StockInfoRaw> type lets Moshi pick an adapter that decodes each array
     * element as StockInfoRaw.
     */
    private val dataAdapter: JsonAdapter<List<StockInfoRaw>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                StockInfoRaw::class.java,
            ),
            emptySet(),
            "data"
        )

    @Volatile
    private var cachedConstructor: Constructor<SymbolsDataRaw>? = null

    override fun fromJson(reader: JsonReader): SymbolsDataRaw {
        var data_: List<StockInfoRaw>? = null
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
                    // A JSON null for data throws instead of yielding the empty default, which
                    // only an absent key produces.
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
        // 0xfffffffe is -1 with bit 0 cleared, meaning data was read. Otherwise mask0 is still -1,
        // and passing it tells the defaults constructor to use listOf() for data.
        return if (mask0 == 0xfffffffe.toInt()) {
            // Every defaulted parameter was read, invoke the primary constructor directly.
            SymbolsDataRaw(
                data = data_ as List<StockInfoRaw>,
            )
        } else {
            val localConstructor: Constructor<SymbolsDataRaw> =
                this.cachedConstructor ?: SymbolsDataRaw::class.java.getDeclaredConstructor(
                    List::class.java,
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

    override fun toJson(writer: JsonWriter, value: SymbolsDataRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SymbolsDataRaw)"
}
