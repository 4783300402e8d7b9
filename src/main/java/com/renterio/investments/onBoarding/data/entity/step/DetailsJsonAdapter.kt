/*
 * Reads and writes Details, which has no properties. fromJson consumes one JSON object, skips
 * every key and value in it, and returns a new Details. toJson writes an empty object and rejects
 * null.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Details>() {
    /**
     * With no names, selectName returns -1 for every key, so the loop only takes the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): Details {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Details()
    }

    override fun toJson(writer: JsonWriter, value_: Details?) {
        // Callers that need to write null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Details)"
}
