/*
 * Reads and writes MarketHoursRaw as a JSON object with Moshi. fromJson matches each key against a
 * fixed options list, skips unknown keys, and rejects explicit nulls and missing keys. toJson
 * writes the three keys in a fixed order.
 */
package com.renterio.investments.markethours.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MarketHoursRawJsonAdapter(moshi: Moshi) : JsonAdapter<MarketHoursRaw>() {
    /**
     * The order of these names sets the indices 0, 1 and 2 that selectName returns, so reordering
     * them means changing the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("is_open", "next_open", "next_close")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "isOpen"
    )

    /**
     * A single String adapter serves both nextOpen and nextClose.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "nextOpen"
    )

    override fun fromJson(reader: JsonReader): MarketHoursRaw {
        // These locals stay null until their key is read, which is how the code detects a missing
        // key after the loop. If a key appears twice, the later value wins.
        var isOpen: Boolean? = null
        var nextOpen: String? = null
        var nextClose: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, "is_open": null throws unexpectedNull here, while leaving is_open
                // out entirely throws missingProperty after the loop.
                0 -> isOpen = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isOpen", "is_open", reader)
                1 -> nextOpen = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nextOpen", "next_open", reader)
                2 -> nextClose = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nextClose", "next_close", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return MarketHoursRaw(
            isOpen = isOpen ?: throw Util.missingProperty("isOpen", "is_open", reader),
            nextOpen = nextOpen ?: throw Util.missingProperty("nextOpen", "next_open", reader),
            nextClose = nextClose ?: throw Util.missingProperty("nextClose", "next_close", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MarketHoursRaw?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("is_open")
        booleanAdapter.toJson(writer, value.isOpen)
        writer.name("next_open")
        stringAdapter.toJson(writer, value.nextOpen)
        writer.name("next_close")
        stringAdapter.toJson(writer, value.nextClose)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MarketHoursRaw").append(')')
    }
}
