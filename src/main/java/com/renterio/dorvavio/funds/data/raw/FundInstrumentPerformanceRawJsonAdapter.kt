/*
 * Converts FundInstrumentPerformanceRaw to and from a JSON object with the keys current, period,
 * data and points, passing each value to an adapter taken from the supplied Moshi instance.
 * fromJson reads the keys in any order into locals and records in a bit mask which of the first
 * three were present. It then calls either the plain constructor or a defaults constructor found
 * by reflection. toJson writes all four keys in a fixed order, and the cached constructor is the
 * only state kept between calls.
 */
package com.renterio.dorvavio.funds.data.raw

import com.renterio.dorvavio.common.data.raw.CurrentPerformanceRaw
import com.renterio.dorvavio.common.data.raw.PerformanceDataRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FundInstrumentPerformanceRawJsonAdapter(
    moshi: Moshi,
): JsonAdapter<FundInstrumentPerformanceRaw>() {
    /**
     * The index of each name here is the number selectName returns, so the when branches below
     * must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current", "period", "data", "points")
    private val nullableCurrentPerformanceRawAdapter: JsonAdapter<CurrentPerformanceRaw> =
        moshi.adapter(
            CurrentPerformanceRaw::class.java,
            emptySet(),
            "current",
        )
    private val nullablePerformancePeriodRawAdapter: JsonAdapter<PerformancePeriodRaw> =
        moshi.adapter(
            PerformancePeriodRaw::class.java,
            emptySet(),
            "period",
        )
    private val listOfPerformanceDataRawAdapter: JsonAdapter<List<PerformanceDataRaw>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PerformanceDataRaw::class.java),
            emptySet(),
            "data",
        )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "points",
        )

    @Volatile
    private var constructorRef: Constructor<FundInstrumentPerformanceRaw>? = null

    override fun toString(): String =
        buildString(capacity = 50) {
            append("GeneratedJsonAdapter(").append("FundInstrumentPerformanceRaw").append(')')
        }

    override fun fromJson(reader: JsonReader): FundInstrumentPerformanceRaw {
        reader.beginObject()
        var current: CurrentPerformanceRaw? = null
        var period: PerformancePeriodRaw? = null
        var data: List<PerformanceDataRaw>? = null
        var points: Int? = null
        // One bit per property with a default value; a bit is cleared once the property was read.
        var mask0 = -1
        // A repeated key overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are consumed so the reader
                    // stays positioned on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    current = nullableCurrentPerformanceRawAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, while an absent key leaves current
                    // null and its mask bit still set.
                    if (current == null) {
                        throw Util.unexpectedNull("current", "current", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    period = nullablePerformancePeriodRawAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    data = listOfPerformanceDataRawAdapter.fromJson(reader)
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                // points clears no bit, so it never decides which constructor is used.
                3 -> points = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -1 with bits 0, 1 and 2 cleared is -8, meaning current, period and data were all read;
        // with only period absent the mask is -1 and not 1 and not 4, which is -6, so the other
        // branch runs.
        return if (mask0 == -8) {
            FundInstrumentPerformanceRaw(
                current = current as CurrentPerformanceRaw,
                period = period,
                data = data as List<PerformanceDataRaw>,
                points = points,
            )
        } else {
            // Some properties are missing: use the synthetic constructor that fills in defaults.
            val localConstructor: Constructor<FundInstrumentPerformanceRaw> = this.constructorRef
                ?: FundInstrumentPerformanceRaw::class.java.getDeclaredConstructor(
                    CurrentPerformanceRaw::class.java, PerformancePeriodRaw::class.java,
                    List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask fills the primitive int parameter, telling the constructor which arguments
            // to replace with their defaults; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                current,
                period,
                data,
                points,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FundInstrumentPerformanceRaw?) {
        if (value == null) {
            // Null is refused rather than written as JSON null; wrapping this adapter with
            // nullSafe covers that case.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when period or points is null; what appears for a null value
        // is decided by the delegated adapter.
        writer.name("current")
        nullableCurrentPerformanceRawAdapter.toJson(writer, value.current)
        writer.name("period")
        nullablePerformancePeriodRawAdapter.toJson(writer, value.period)
        writer.name("data")
        listOfPerformanceDataRawAdapter.toJson(writer, value.data)
        writer.name("points")
        nullableIntAdapter.toJson(writer, value.points)
        writer.endObject()
    }
}
