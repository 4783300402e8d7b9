/*
 * Converts TrackerRaw to and from a JSON object. Its "get_started" member holds a GetStartedRaw
 * and its "subscription_checklist" member holds a QuasaRexRaw, and each value goes through a
 * nested Moshi adapter built once. Reading skips any other member, while writing rejects a null
 * TrackerRaw and emits both names in a fixed order.
 */
package com.renterio.home.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackerRawJsonAdapter(moshi: Moshi) : JsonAdapter<TrackerRaw?>() {
    /**
     * selectName returns each name's position in this list, so the 0 and 1 branches in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("get_started", "subscription_checklist")

    private val getStartedAdapter: JsonAdapter<GetStartedRaw?> = moshi.adapter(
        GetStartedRaw::class.java,
        emptySet(),
        "getStarted",
    )

    private val quasaRexAdapter: JsonAdapter<QuasaRexRaw?> = moshi.adapter(
        QuasaRexRaw::class.java,
        emptySet(),
        "quasaRex",
    )

    override fun fromJson(reader: JsonReader): TrackerRaw? {
        reader.beginObject()
        var getStarted: GetStartedRaw? = null
        var quasaRex: QuasaRexRaw? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unmatched names give -1, and skipping both the name and its value lets extra
                    // keys pass without failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> getStarted = getStartedAdapter.fromJson(reader)
                1 -> quasaRex = quasaRexAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A member missing from the input leaves its field null, and a repeated member keeps the
        // last value read.
        return TrackerRaw(
            getStarted = getStarted,
            quasaRex = quasaRex,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrackerRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("get_started")
        // Both names are written every time, whatever the field values are.
        getStartedAdapter.toJson(writer, value_.getStarted)
        writer.name("subscription_checklist")
        quasaRexAdapter.toJson(writer, value_.quasaRex)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(TrackerRaw)") }
}
