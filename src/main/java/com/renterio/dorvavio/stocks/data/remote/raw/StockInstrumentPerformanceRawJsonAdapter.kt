/*
 * Maps a JSON object with current, period, points and data onto StockInstrumentPerformanceRaw, and
 * writes it back in that same key order. Reading starts from the defaults instance and copies in
 * each recognised value, so a missing key keeps its default.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

import com.renterio.dorvavio.common.data.raw.CurrentPerformanceRaw
import com.renterio.dorvavio.common.data.raw.PerformanceDataRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi's generated adapter for StockInstrumentPerformanceRaw (written by hand: the build runs no
 * Moshi code generator). Missing keys keep their defaults; period and points may be null.
 */
internal class StockInstrumentPerformanceRawJsonAdapter(moshi: Moshi) : JsonAdapter<StockInstrumentPerformanceRaw>() {
    /**
     * The positions here are the indexes that fromJson's when matches: 0 current, 1 period, 2
     * points, 3 data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current", "period", "points", "data")

    private val currentAdapter: JsonAdapter<CurrentPerformanceRaw> =
        moshi.adapter(CurrentPerformanceRaw::class.java, emptySet(), "current")
    private val periodAdapter: JsonAdapter<PerformancePeriodRaw?> =
        moshi.adapter(PerformancePeriodRaw::class.java, emptySet(), "period")
    /**
     * javaObjectType asks for the boxed Integer adapter, which Moshi makes null-safe. A JSON null
     * for points therefore reads as null instead of failing as a primitive int would.
     */
    private val pointsAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "points")
    private val dataAdapter: JsonAdapter<List<PerformanceDataRaw>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PerformanceDataRaw::class.java), emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(StockInstrumentPerformanceRaw)"

    override fun fromJson(reader: JsonReader): StockInstrumentPerformanceRaw {
        var result = StockInstrumentPerformanceRaw()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for current or data throws a JsonDataException naming the field; an
                // absent key still keeps its default.
                0 -> result = result.copy(current = currentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current", "current", reader))
                1 -> result = result.copy(period = periodAdapter.fromJson(reader))
                2 -> result = result.copy(points = pointsAdapter.fromJson(reader))
                3 -> result = result.copy(data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader))
                -1 -> {
                    // Unrecognised keys are dropped with their values, so extra fields in the
                    // response do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return result
    }

    override fun toJson(writer: JsonWriter, value: StockInstrumentPerformanceRaw?) {
        // period and points are written even when null; the null is passed on to their adapters.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("current")
        currentAdapter.toJson(writer, value.current)
        writer.name("period")
        periodAdapter.toJson(writer, value.period)
        writer.name("points")
        pointsAdapter.toJson(writer, value.points)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
