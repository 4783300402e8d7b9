/*
 * Converts SolsaTiaFeedPaginationRaw to and from JSON, handling its single nullable map field with
 * one Map<String, String> adapter obtained from Moshi. Reading ignores every key except
 * "next_params", and writing emits that key even when the map is null.
 */
package com.renterio.recurring_deposits_impl.data.raw.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SolsaTiaFeedPaginationRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<SolsaTiaFeedPaginationRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of("next_params")

    private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java, String::class.java, String::class.java,
        ), emptySet(), "nextParams"
    )


    override fun fromJson(reader: JsonReader): SolsaTiaFeedPaginationRaw {
        var nextParams: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so an absent key and a null result both leave
                // nextParams null, and a duplicate key keeps the last map read.
                0 -> nextParams = mapAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"next_params":{"page":"2"},"extra":1} yields nextParams {page=2} with "extra"
        // skipped, while an empty object {} yields nextParams null and never throws.
        return SolsaTiaFeedPaginationRaw(nextParams)
    }

    override fun toJson(writer: JsonWriter, value: SolsaTiaFeedPaginationRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next_params")
        mapAdapter.toJson(writer, value.nextParams)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SolsaTiaFeedPaginationRaw)"
}
