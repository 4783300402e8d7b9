package com.renterio.dorvavio.stocks.data.remote.raw

import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

class StockInstrumentDataRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockInstrumentDataRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("stock")

    private val stockInstrumentDetailsRawAdapter: JsonAdapter<StockInstrumentDetailsRaw> =
        moshi.adapter(StockInstrumentDetailsRaw::class.java, emptySet(), "stock")

    @Volatile
    private var constructor: Constructor<StockInstrumentDataRaw>? = null

    override fun toString(): String = "GeneratedJsonAdapter(StockInstrumentDataRaw)"

    override fun fromJson(reader: JsonReader): StockInstrumentDataRaw {
        var stock: StockInstrumentDetailsRaw? = null
        // -1 has all bits set. Bit 0 is cleared once stock is read, so -2 means it was present.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown fields are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for stock throws; only an absent field gets the default.
                    stock = stockInstrumentDetailsRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stock", "stock", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()
        // The defaulted property was read, so the primary constructor can be used directly.
        if (mask == -2) {
            @Suppress("UNCHECKED_CAST")
            return StockInstrumentDataRaw(
                stock as StockInstrumentDetailsRaw
            )
        }
        // stock was absent. Bit 0 stays set in the mask, which tells the synthetic constructor to
        // use the default. The lookup is cached for later calls.
        val localConstructor = constructor ?: StockInstrumentDataRaw::class.java.getDeclaredConstructor(
            StockInstrumentDetailsRaw::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructor = it }
        return localConstructor.newInstance(
            stock,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: StockInstrumentDataRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // stock is always written, even when it holds default values.
        writer.beginObject()
        writer.name("stock")
        stockInstrumentDetailsRawAdapter.toJson(writer, value_.stock)
        writer.endObject()
    }
}
