/*
 * Reads and writes PerformanceChangeRaw as a JSON object with the numeric fields "amount" and
 * "percentage" through Moshi. fromJson matches each name against options and clears one bit in
 * mask for every field it reads. When both fields were read it calls the primary constructor.
 * Otherwise it calls Kotlin's synthetic defaults constructor, which it looks up once by reflection
 * and caches in constructorRef. toJson writes both fields in the same fixed order.
 */
package com.renterio.dorvavio.common.data.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class PerformanceChangeRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PerformanceChangeRaw>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("amount", "percentage")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "amount")

    @Volatile
    private var constructorRef: Constructor<PerformanceChangeRaw>? = null

    override fun fromJson(reader: JsonReader): PerformanceChangeRaw {
        var amount = 0.0
        var percentage = 0.0
        // All bits start set and each field read clears its own bit; a bit still set tells the
        // defaults constructor to use that parameter's declared default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws instead of falling back to a default, because the
                // property is a primitive double.
                0 -> { amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader); mask = mask and 0b0001.inv() }
                1 -> { percentage = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentage", "percentage", reader); mask = mask and 0b0010.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Every property was read: use the primary constructor, otherwise the defaults constructor.
        return if (mask == -4) {
            // -4 is -1 with bits 0 and 1 cleared. With only "amount" present, mask stays -2 and
            // the defaults branch runs instead.
            PerformanceChangeRaw(amount, percentage)
        } else {
            val ctor = constructorRef
                ?: PerformanceChangeRaw::class.java.getDeclaredConstructor(
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The trailing null fills the marker parameter, and the 0.0 passed for an absent field
            // is replaced by that field's default.
            ctor.newInstance(amount, percentage, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PerformanceChangeRaw?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("percentage")
        doubleAdapter.toJson(writer, value.percentage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PerformanceChangeRaw)"
}
