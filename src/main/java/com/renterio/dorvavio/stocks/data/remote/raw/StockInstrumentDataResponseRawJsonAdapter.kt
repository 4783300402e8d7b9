package com.renterio.dorvavio.stocks.data.remote.raw

import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

class StockInstrumentDataResponseRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockInstrumentDataResponseRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val stockInstrumentDataRawAdapter: JsonAdapter<StockInstrumentDataRaw> =
        moshi.adapter(StockInstrumentDataRaw::class.java, emptySet(), "data")

    @Volatile
    private var constructor: Constructor<StockInstrumentDataResponseRaw>? = null

    override fun toString(): String = "GeneratedJsonAdapter(StockInstrumentDataResponseRaw)"

    override fun fromJson(reader: JsonReader): StockInstrumentDataResponseRaw {
        var data: StockInstrumentDataRaw? = null
        // All bits start set. Reading data clears bit 0, so -2 means it was present.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Fields other than data are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for data throws; only an absent field gets the
                    // default.
                    data = stockInstrumentDataRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()
        // The defaulted property was read, so the primary constructor can be used directly.
        if (mask == -2) {
            @Suppress("UNCHECKED_CAST")
            return StockInstrumentDataResponseRaw(
                data as StockInstrumentDataRaw
            )
        }
        // data was absent. The mask keeps bit 0 set so the synthetic constructor applies the
        // default. The reflective lookup is cached after the first use.
        val localConstructor = constructor ?: StockInstrumentDataResponseRaw::class.java.getDeclaredConstructor(
            StockInstrumentDataRaw::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructor = it }
        return localConstructor.newInstance(
            data,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: StockInstrumentDataResponseRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // data is always written, including when it holds defaults.
        writer.beginObject()
        writer.name("data")
        stockInstrumentDataRawAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
