/*
 * Converts PinResetRaw to and from a JSON object with the keys date_of_birth and last_4_digits,
 * using one Moshi string adapter for both fields. fromJson gathers each key into its own nullable
 * local, in whatever order the keys arrive. It checks both only after the object ends. If both are
 * missing, date_of_birth is reported, because constructor arguments are evaluated in order.
 */
package com.renterio.pin_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PinResetRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PinResetRaw>() {
    /**
     * Position in this list decides the selectName result: 0 for date_of_birth, 1 for
     * last_4_digits, and -1 for anything else.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("date_of_birth", "last_4_digits")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "date_of_birth")

    override fun fromJson(reader: JsonReader): PinResetRaw {
        var dateOfBirth: String? = null
        var last4Digits: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"last_4_digits":"a","extra":1,"date_of_birth":"b"} yields 1, then -1
            // (skipped), then 0, so key order does not matter.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    dateOfBirth =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "date_of_birth",
                                "date_of_birth",
                                reader,
                            )

                1 ->
                    last4Digits =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "last_4_digits",
                                "last_4_digits",
                                reader,
                            )
            }
        }
        reader.endObject()
        return PinResetRaw(
            date_of_birth = dateOfBirth ?: throw Util.missingProperty("date_of_birth", "date_of_birth", reader),
            last_4_digits = last4Digits ?: throw Util.missingProperty("last_4_digits", "last_4_digits", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PinResetRaw?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order, date_of_birth then last_4_digits.
        writer.beginObject()
        writer.name("date_of_birth")
        stringAdapter.toJson(writer, value.date_of_birth)
        writer.name("last_4_digits")
        stringAdapter.toJson(writer, value.last_4_digits)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PinResetRaw)"
}
