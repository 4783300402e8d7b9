/*
 * Converts GetStartedProgressTrackerRaw to and from a JSON object, passing the nested values to
 * the HeaderRaw and ContentRaw adapters obtained from Moshi. Neither field has a default, so
 * fromJson calls the constructor directly, with no bitmask or reflection. Keys it does not
 * recognise are skipped. As a result, extra server fields are ignored, while a missing or null
 * header or content makes parsing throw.
 */
package com.renterio.getstarted.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetStartedProgressTrackerRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetStartedProgressTrackerRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("header", "content")

    private val headerAdapter: JsonAdapter<HeaderRaw> = moshi.adapter(HeaderRaw::class.java,
            emptySet(), "header")

    private val contentAdapter: JsonAdapter<ContentRaw> = moshi.adapter(ContentRaw::class.java,
            emptySet(), "content")

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("GetStartedProgressTrackerRaw").append(')') }

    override fun fromJson(reader: JsonReader): GetStartedProgressTrackerRaw {
        var header_: HeaderRaw? = null
        var content: ContentRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once. The error names the Kotlin variable header_
                // together with the JSON key header.
                0 -> header_ = headerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
                        "header", reader)
                1 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                        "content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    }
            }
        }
        reader.endObject()
        // This runs only after the whole object has been read. A key that never appeared throws
        // missingProperty; for example, an object holding only content fails on header.
        return GetStartedProgressTrackerRaw(header_ ?: throw Util.missingProperty("header_",
                "header", reader), content ?: throw Util.missingProperty("content", "content",
                reader))
    }

    /**
     * Rejects a null value rather than writing JSON null. Keys are written as header, then
     * content.
     */
    override fun toJson(writer: JsonWriter, value_: GetStartedProgressTrackerRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
