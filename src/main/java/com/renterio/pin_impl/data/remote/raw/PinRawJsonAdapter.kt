/*
 * Converts PinRaw to and from a JSON object with the single key pin, using a Moshi string adapter
 * for the value. Reading skips unknown keys. It rejects an explicit null as soon as it is read,
 * but rejects a missing key only after the whole object is consumed.
 */
package com.renterio.pin_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PinRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PinRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pin")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "pin")

    override fun fromJson(reader: JsonReader): PinRaw {
        // Null means the key has not been seen yet; with duplicate keys the last value wins.
        var pin: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin", reader)
            }
        }
        reader.endObject()
        return PinRaw(
            pin = pin ?: throw Util.missingProperty("pin", "pin", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PinRaw?,
    ) {
        // A null value cannot be written here, so callers that need null output must wrap this
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pin")
        stringAdapter.toJson(writer, value.pin)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PinRaw)"
}
