/*
 * Unwraps a response object whose single required key, "data", holds one watchlist. Decoding that
 * watchlist is passed to the WatchlistRaw adapter that Moshi provides. Other keys are skipped.
 * Writing produces the same one-key object.
 */
package com.renterio.watchlist_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WatchlistResponseRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<WatchlistResponseRaw>() {

    /**
     * There is one known key, so selectName returns 0 for "data" and -1 for anything else.
     */
    val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * This delegate comes from the same Moshi instance, so the watchlist is read by whatever
     * WatchlistRaw adapter is registered there.
     */
    val dataAdapter: JsonAdapter<WatchlistRaw> =
        moshi.adapter(
            WatchlistRaw::class.java, emptySet(), "data"
        )

    /**
     * A body such as {"data":{...},"meta":{}} reads successfully, because "meta" is skipped; {}
     * fails because "data" is missing.
     */
    override fun fromJson(reader: JsonReader): WatchlistResponseRaw {
        var data: WatchlistRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error names the property "data_" and the JSON key "data"; both labels appear
                // in the message.
                0 -> data =
                    dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    // Skipping both the name and the value keeps the reader in step even when the
                    // unknown value is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The missing-data check runs only after the object is closed, so "data" may appear
        // anywhere among the keys.
        reader.endObject()
        return WatchlistResponseRaw(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    /**
     * The value must not be null; wrap with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value: WatchlistResponseRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(WatchlistResponseRaw)"
}
