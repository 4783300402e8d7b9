/*
 * Reads and writes ExistsInWatchlistResponseRaw with Moshi as a JSON object with one field, data.
 * That field's content is read and written by dataAdapter, the adapter Moshi resolves for
 * ExistsInWatchlistDataRaw. Reading collects data into a local variable, skips unknown names and
 * builds the result only after endObject.
 */
package com.renterio.watchlist_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ExistsInWatchlistResponseRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExistsInWatchlistResponseRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<ExistsInWatchlistDataRaw> =
        moshi.adapter(ExistsInWatchlistDataRaw::class.java, emptySet(), "data")

    public override fun fromJson(reader: JsonReader): ExistsInWatchlistResponseRaw? {
        var data: ExistsInWatchlistDataRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is data; -1 covers every unknown name, which is skipped along with its
            // value.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for data throws; errors name the property data_ and the JSON key
                    // data.
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_", "data", reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A response without a data key fails here instead of producing a partial object.
        return ExistsInWatchlistResponseRaw(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ExistsInWatchlistResponseRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ExistsInWatchlistResponseRaw").append(')')
    }
}
