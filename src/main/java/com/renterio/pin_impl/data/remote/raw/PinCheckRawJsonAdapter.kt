/*
 * Converts PinCheckRaw to and from a JSON object with the single key has_pin, reading and writing
 * the boolean through an adapter obtained from Moshi. fromJson collects the value into a nullable
 * local while scanning keys, and builds the object only after endObject. An explicit null fails at
 * once, and a missing key fails at the end.
 */
package com.renterio.pin_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PinCheckRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PinCheckRaw>() {
    /**
     * Index 0 in selectName results refers to has_pin, and -1 means the name matched nothing in
     * this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("has_pin")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "has_pin")

    override fun fromJson(reader: JsonReader): PinCheckRaw {
        // Stays null until the key is seen; if the key repeats, the last value wins.
        var hasPin: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> hasPin =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("has_pin", "has_pin", reader)
            }
        }
        reader.endObject()
        return PinCheckRaw(
            has_pin = hasPin ?: throw Util.missingProperty("has_pin", "has_pin", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PinCheckRaw?,
    ) {
        // A null value cannot be written here, so callers that need null output must wrap this
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("has_pin")
        booleanAdapter.toJson(writer, value.has_pin)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PinCheckRaw)"
}
