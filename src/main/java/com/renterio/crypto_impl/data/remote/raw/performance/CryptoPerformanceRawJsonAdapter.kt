/*
 * Converts between JSON objects and CryptoPerformanceRaw using Moshi. Each of the three keys is
 * delegated to a nested adapter fetched from Moshi once, at construction. fromJson gathers values
 * in any key order into nullable locals and builds the result only after the whole object has been
 * consumed. toJson writes the keys back in a fixed order.
 */
package com.renterio.crypto_impl.data.remote.raw.performance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * {
 *    "current": {@see CryptoPerformanceEntryRaw}
 *    "period": {@see CryptoPerformancePeriodRaw}
 *    "performance_data": [{@see CryptoPerformanceEntryRaw}]
 * }
 * ```
 */
class CryptoPerformanceRawJsonAdapter(moshi: Moshi) : JsonAdapter<CryptoPerformanceRaw>() {
    /**
     * selectName returns the position in this list, so 0, 1 and 2 in the when below stand for
     * current, period and performance_data; reorder both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current", "period", "performance_data")
    private val currentAdapter: JsonAdapter<com.renterio.crypto_impl.data.remote.raw.performance.CryptoPerformanceEntryRaw> = moshi.adapter(com.renterio.crypto_impl.data.remote.raw.performance.CryptoPerformanceEntryRaw::class.java, emptySet(), "current")
    private val periodAdapter: JsonAdapter<com.renterio.crypto_impl.data.remote.raw.performance.CryptoPerformancePeriodRaw> = moshi.adapter(com.renterio.crypto_impl.data.remote.raw.performance.CryptoPerformancePeriodRaw::class.java, emptySet(), "period")
    private val performanceDataAdapter: JsonAdapter<List<com.renterio.crypto_impl.data.remote.raw.performance.CryptoPerformanceEntryRaw>> = moshi.adapter(Types.newParameterizedType(List::class.java, com.renterio.crypto_impl.data.remote.raw.performance.CryptoPerformanceEntryRaw::class.java), emptySet(), "performance_data")

    /**
     * Capacity 42 is the exact length: 21 for the prefix, 20 for the type name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter("); append("CryptoPerformanceRaw"); append(')') }

    override fun fromJson(reader: JsonReader): CryptoPerformanceRaw {
        reader.beginObject()
        var current: com.renterio.crypto_impl.data.remote.raw.performance.CryptoPerformanceEntryRaw? = null
        var period: com.renterio.crypto_impl.data.remote.raw.performance.CryptoPerformancePeriodRaw? = null
        var performanceData: List<com.renterio.crypto_impl.data.remote.raw.performance.CryptoPerformanceEntryRaw>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 and leaves an unknown name unconsumed, so the name and
                    // then its value are both skipped. A repeated known key simply overwrites the
                    // earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null result, as for an explicit JSON null, fails here with unexpectedNull,
                // which is a different error from the missing-key one below.
                0 -> current = currentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("current", "current", reader)
                1 -> period = periodAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("period", "period", reader)
                2 -> performanceData = performanceDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("performance_data", "performance_data", reader)
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, so a payload without performance_data fails
        // with missingProperty, while an empty array passes.
        return CryptoPerformanceRaw(
            current = current ?: throw Util.missingProperty("current", "current", reader),
            period = period ?: throw Util.missingProperty("period", "period", reader),
            performance_data = performanceData ?: throw Util.missingProperty("performance_data", "performance_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CryptoPerformanceRaw?) {
        if (value_ == null) {
            // Null is rejected rather than written as JSON null; wrapping with nullSafe() is the
            // path for nullable output.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current")
        currentAdapter.toJson(writer, value_.current)
        writer.name("period")
        periodAdapter.toJson(writer, value_.period)
        writer.name("performance_data")
        performanceDataAdapter.toJson(writer, value_.performance_data)
        writer.endObject()
    }
}
