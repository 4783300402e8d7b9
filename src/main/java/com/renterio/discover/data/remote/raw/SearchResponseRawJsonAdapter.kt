/*
 * Converts SearchResponseRaw to and from a JSON object holding one "data" object, which is
 * delegated to Moshi's SearchData adapter. Unlike the complete-collection response, data has no
 * default. fromJson therefore fails when data is absent or null instead of filling it in.
 */
package com.renterio.discover.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SearchResponseRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResponseRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<SearchData> = moshi.adapter(
        SearchData::class.java,
        emptySet(),
        "data",
    )

    override fun fromJson(reader: JsonReader): SearchResponseRaw {
        reader.beginObject()

        var data: SearchData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Error messages name the property as data_ and the JSON key as data, along
                    // with the reader's current path.
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader,
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checked after endObject, so the whole object, including skipped unknown keys, is
        // consumed before failing.
        return SearchResponseRaw(
            data = data ?: throw Util.missingProperty(
                "data_",
                "data",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SearchResponseRaw?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // The output always has exactly one data entry.
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResponseRaw)"
}
