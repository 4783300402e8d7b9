/*
 * Reads and writes LifetimeRaw as a JSON object with a numeric total and a string remaining. Two
 * adapters come from the Moshi instance, one for primitive int and one for String. fromJson fills
 * nullable locals as the names appear in any order and skips unknown names. It builds LifetimeRaw
 * once the object closes, while toJson writes total and then remaining.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LifetimeRawJsonAdapter(moshi: Moshi) : JsonAdapter<LifetimeRaw>() {

    private val options = JsonReader.Options.of("total", "remaining")
    /**
     * Looks up the adapter for primitive int, the declared type of total.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "total")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "remaining")

    override fun fromJson(reader: JsonReader): LifetimeRaw {
        var total: Int? = null
        var remaining: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws here. For example, an object with total 5 and remaining
                // "x" yields total 5 and remaining "x".
                0 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                1 -> remaining = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remaining", "remaining", reader)
            }
        }
        reader.endObject()
        // If either field is absent, missingProperty is thrown, with total checked first.
        return LifetimeRaw(
            total = total ?: throw Util.missingProperty("total", "total", reader),
            remaining = remaining ?: throw Util.missingProperty("remaining", "remaining", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: LifetimeRaw?) {
        // Null input throws; nullSafe is required to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.name("remaining")
        stringAdapter.toJson(writer, value.remaining)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LifetimeRaw)"
}
