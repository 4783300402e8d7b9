/*
 * Reads and writes ExistsInWatchlistDataRaw with Moshi as a JSON object that has one boolean
 * field, exists. Reading matches each name against options and keeps the value in a local
 * variable. The object is built only after the whole JSON object is consumed. Writing emits the
 * same single field.
 */
package com.renterio.watchlist_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ExistsInWatchlistDataRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExistsInWatchlistDataRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("exists")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "exists")

    public override fun fromJson(reader: JsonReader): ExistsInWatchlistDataRaw? {
        var exists: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for exists and -1 for any other name, whose name and value are
            // skipped so extra fields don't break parsing.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of becoming false.
                    exists = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "exists",
                        "exists", reader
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
        // A missing exists key throws here, after endObject, so absent and null values both fail.
        return ExistsInWatchlistDataRaw(
            exists =
                exists ?: throw Util.missingProperty("exists", "exists", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ExistsInWatchlistDataRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exists")
        booleanAdapter.toJson(writer, value_.exists)
        writer.endObject()
    }

    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ExistsInWatchlistDataRaw").append(')')
    }
}
