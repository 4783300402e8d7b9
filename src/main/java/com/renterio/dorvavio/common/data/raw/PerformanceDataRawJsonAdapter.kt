/*
 * Reads and writes PerformanceDataRaw as a JSON object with "amount", "ts" and a nested "change"
 * object, handing each value to an adapter obtained from the Moshi instance. fromJson clears one
 * mask bit for each field it finds and skips unknown names together with their values. When all
 * three fields were found it calls the primary constructor; otherwise the reflective defaults
 * constructor cached in constructorRef fills in the missing ones. toJson always writes all three
 * fields.
 */
package com.renterio.dorvavio.common.data.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class PerformanceDataRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PerformanceDataRaw>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("amount", "ts", "change")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "amount")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ts")
    /**
     * The nested object is parsed by whatever adapter Moshi supplies for PerformanceChangeRaw, so
     * that adapter's own null and default rules apply inside "change".
     */
    private val changeAdapter: JsonAdapter<PerformanceChangeRaw> =
        moshi.adapter(PerformanceChangeRaw::class.java, emptySet(), "change")

    @Volatile
    private var constructorRef: Constructor<PerformanceDataRaw>? = null

    override fun fromJson(reader: JsonReader): PerformanceDataRaw {
        var amount = 0.0
        // ts and change stay null until they are read; the mask, not these nulls, decides which
        // constructor runs.
        var ts: String? = null
        var change: PerformanceChangeRaw? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader); mask = mask and 0b0001.inv() }
                1 -> { ts = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ts", "ts", reader); mask = mask and 0b0010.inv() }
                2 -> { change = changeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("change", "change", reader); mask = mask and 0b0100.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Every property was read: use the primary constructor, otherwise the defaults constructor.
        return if (mask == -8) {
            // mask -8 means bits 0 to 2 were all cleared, so both casts apply to values that were
            // actually read.
            PerformanceDataRaw(amount, ts as String, change as PerformanceChangeRaw)
        } else {
            val ctor = constructorRef
                ?: PerformanceDataRaw::class.java.getDeclaredConstructor(
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    PerformanceChangeRaw::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // A null ts or change here belongs to an absent field whose mask bit is still set, so
            // the constructor substitutes "" or PerformanceChangeRaw(). For example, JSON with
            // only "amount" leaves mask at -2.
            ctor.newInstance(amount, ts, change, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PerformanceDataRaw?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("ts")
        stringAdapter.toJson(writer, value.ts)
        writer.name("change")
        changeAdapter.toJson(writer, value.change)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PerformanceDataRaw)"
}
