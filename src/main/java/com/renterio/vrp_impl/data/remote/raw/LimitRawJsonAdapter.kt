/*
 * Reads and writes LimitRaw as a JSON object with keys "min", "max" and "default", all three
 * required and decoded through one shared primitive-double adapter. fromJson gathers the values in
 * any key order and checks for missing ones only after the object is closed.
 */
package com.renterio.vrp_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LimitRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LimitRaw>() {

    /**
     * Index order here drives the when branches below: 0 min, 1 max, 2 default.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max", "default")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet<Annotation>(),
        "min"
    )

    override fun fromJson(reader: JsonReader): LimitRaw {
        reader.beginObject()

        var min: Double? = null
        var max: Double? = null
        var defaultValue: Double? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key is left unread by selectName, so its name and then its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> min = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("min", "min", reader)
                1 -> max = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("max", "max", reader)
                2 -> defaultValue = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("default", "default", reader)
            }
        }

        reader.endObject()

        // For example, {"min":1.0,"max":500.0,"default":100.0} yields LimitRaw(1.0, 500.0, 100.0),
        // while omitting "max" throws missingProperty for max.
        return LimitRaw(
             min= min ?: throw Util.missingProperty("min", "min", reader),
             max= max ?: throw Util.missingProperty("max", "max", reader),
             default= defaultValue ?: throw Util.missingProperty("default", "default", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LimitRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the order min, max, default, matching the options above.
        writer.beginObject()
        writer.name("min")
        doubleAdapter.toJson(writer, value_.min)
        writer.name("max")
        doubleAdapter.toJson(writer, value_.max)
        writer.name("default")
        doubleAdapter.toJson(writer, value_.default)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LimitRaw)"
}
