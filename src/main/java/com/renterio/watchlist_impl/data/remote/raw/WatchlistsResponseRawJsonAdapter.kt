/*
 * Unwraps a response object whose required "data" key holds an array of watchlists. The array, and
 * each element in it, is decoded through a List<WatchlistRaw> adapter from Moshi. Other keys are
 * skipped. If "data" is missing or null, decoding fails. Writing produces a one-key object.
 */
package com.renterio.watchlist_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class WatchlistsResponseRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<WatchlistsResponseRaw>() {

    val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The parameterized List<WatchlistRaw> type makes each array element decode as a watchlist
     * object.
     */
    val listAdapter: JsonAdapter<List<WatchlistRaw>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                WatchlistRaw::class.java,
            ),
            emptySet(), "data",
        )

    /**
     * If "data" appears more than once, only the last array is kept.
     */
    override fun fromJson(reader: JsonReader): WatchlistsResponseRaw {
        var data: List<WatchlistRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list; only a JSON null is
                // rejected.
                0 -> data =
                    listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    // The key and its whole value are consumed, so the next loop pass starts at
                    // the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the required-key check, so {"other":1} fails with a
        // missing-property error for data.
        reader.endObject()
        return WatchlistsResponseRaw(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    /**
     * A null response is rejected; the list is written through the same delegate that reads it.
     */
    override fun toJson(writer: JsonWriter, value: WatchlistsResponseRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(WatchlistsResponseRaw)"
}
