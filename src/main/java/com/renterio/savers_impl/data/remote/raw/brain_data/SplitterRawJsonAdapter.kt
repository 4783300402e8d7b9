/*
 * Converts SplitterRaw to and from JSON, using one shared String adapter for both fields. fromJson
 * fills title and subtitle from their keys and ignores any other key. After endObject it throws if
 * either key was never seen, and toJson always writes both.
 */
package com.renterio.savers_impl.data.remote.raw.brain_data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SplitterRawJsonAdapter(moshi: Moshi) : JsonAdapter<SplitterRaw>() {
    /**
     * The order here sets the indexes: title is 0 and subtitle is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    override fun fromJson(reader: JsonReader): SplitterRaw? {
        var titleV: String? = null
        var subtitleV: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null value here, as in {"title": null}, throws unexpectedNull and never
                    // reaches the missing-key check.
                    titleV = stringAdapter.fromJson(reader)
                    if (titleV == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    subtitleV = stringAdapter.fromJson(reader)
                    if (subtitleV == null) {
                        throw Util.unexpectedNull("subtitle", "subtitle", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For {"title":"A"} the loop ends with subtitleV still null, so the second check throws
        // missingProperty for subtitle.
        val _tmpTitle: String = titleV ?: throw Util.missingProperty("title", "title", reader)
        val _tmpSubtitle: String = subtitleV ?: throw Util.missingProperty("subtitle", "subtitle", reader)
        return SplitterRaw(_tmpTitle, _tmpSubtitle)
    }

    override fun toJson(writer: JsonWriter, `value`: SplitterRaw?) {
        // Null input throws, so callers writing a value that may be null need the nullSafe
        // wrapper.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, `value`.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, `value`.subtitle)
        writer.endObject()
    }

    /**
     * Capacity 33 fits the result exactly: 21 prefix characters, 11 for the name and 1 for the
     * closing bracket.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("SplitterRaw")
        append(')')
    }
}
