/*
 * Converts the overdraft object, with its three required string keys, to and from OverdraftRaw
 * using one shared String adapter from Moshi. fromJson records each recognized key in a local and
 * skips any others. After endObject it builds the object, throwing a JsonDataException for any key
 * it never saw. toJson writes all three keys in the order title, subtitle, status.
 */
package com.renterio.savers_impl.data.remote.raw.brain_data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OverdraftRawJsonAdapter(moshi: Moshi) : JsonAdapter<OverdraftRaw>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "subtitle", "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, kotlin.collections.emptySet(), "title"
    )

    override fun fromJson(reader: JsonReader): OverdraftRaw? {
        reader.beginObject()
        var title: String? = null
        var subtitle: String? = null
        var status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A duplicated key overwrites the earlier value, and an explicit null is rejected
                // even if a valid value came before it.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                1 -> subtitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)

                2 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
            }
        }
        reader.endObject()
        return OverdraftRaw(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OverdraftRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * Capacity 34 is 21 for the prefix, 12 for OverdraftRaw and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OverdraftRaw").append(')')
    }
}
