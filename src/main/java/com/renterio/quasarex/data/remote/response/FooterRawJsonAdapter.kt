/*
 * Converts FooterRaw to and from a JSON object with a single "disclaimer" string. fromJson
 * collects the value while it scans the keys and builds FooterRaw after the object closes. toJson
 * writes the one key back.
 */
package com.renterio.quasarex.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FooterRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FooterRaw>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("disclaimer")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "disclaimer")

    override fun fromJson(reader: JsonReader): FooterRaw {
        var disclaimer: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null disclaimer throws at once, and a later duplicate key replaces an earlier
                // value.
                0 -> disclaimer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclaimer", "disclaimer", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FooterRaw(
            disclaimer = disclaimer ?: throw Util.missingProperty("disclaimer", "disclaimer", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: FooterRaw?,
    ) {
        // Null input is rejected, so callers that need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disclaimer")
        stringAdapter.toJson(writer, value.disclaimer)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("FooterRaw").append(')')
    }
}
