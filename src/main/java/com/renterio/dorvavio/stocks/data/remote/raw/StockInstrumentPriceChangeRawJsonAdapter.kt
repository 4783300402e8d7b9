/*
 * Reads and writes StockInstrumentPriceChangeRaw as an object with the single key percentage. Any
 * other key is skipped on reading, and percentage is always written.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi's generated adapter for StockInstrumentPriceChangeRaw (written by hand: the build runs no
 * Moshi code generator). A missing "percentage" keeps its default; a JSON null is refused.
 */
internal class StockInstrumentPriceChangeRawJsonAdapter(moshi: Moshi) : JsonAdapter<StockInstrumentPriceChangeRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("percentage")

    /**
     * Double::class.java is the primitive double class, whose Moshi adapter reads with nextDouble.
     * A numeric string such as "1.5" parses as 1.5, while a JSON null fails there with a
     * JsonDataException.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "percentage")

    override fun toString(): String = "GeneratedJsonAdapter(StockInstrumentPriceChangeRaw)"

    override fun fromJson(reader: JsonReader): StockInstrumentPriceChangeRaw {
        var result = StockInstrumentPriceChangeRaw()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = result.copy(
                    percentage = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentage", "percentage", reader)
                )
                -1 -> {
                    // An unknown key is dropped with its value so the loop resumes on the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return result
    }

    override fun toJson(writer: JsonWriter, value: StockInstrumentPriceChangeRaw?) {
        // Writing goes through the double adapter, which rejects NaN and the infinities unless the
        // writer is lenient.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("percentage")
        doubleAdapter.toJson(writer, value.percentage)
        writer.endObject()
    }
}
