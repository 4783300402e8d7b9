/*
 * Reads and writes the two-string JSON object for BrainInfoRaw by hand, using one Moshi String
 * adapter for both "title" and "text". fromJson holds each value in a local and builds the object
 * only after the closing brace, so a missing or null field fails the whole parse. toJson always
 * writes both keys, title first.
 */
package com.renterio.savers_impl.data.remote.raw.brain_data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class BrainInfoRawJsonAdapter(moshi: Moshi) : JsonAdapter<BrainInfoRaw>() {
    /**
     * Index order matters: selectName returns 0 for "title" and 1 for "text", and the when
     * branches below depend on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "text")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BrainInfoRaw {
        reader.beginObject()
        var title: String? = null
        var text: String? = null
        // Unknown keys are skipped. A repeated key overwrites the earlier value, so
        // {"title":"a","title":"b"} yields "b".
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
            }
        }
        reader.endObject()
        return BrainInfoRaw(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: BrainInfoRaw?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BrainInfoRaw").append(')')
    }
}
