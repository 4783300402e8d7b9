/*
 * Moshi adapter that maps a PocketStatementRaw to and from a JSON object with one url key.
 * fromJson skips every other key and throws when url is missing or null, so any object it builds
 * has a url. toJson writes only that key.
 */
package com.renterio.account.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PocketStatementRawJsonAdapter(moshi: Moshi) : JsonAdapter<PocketStatementRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val urlAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "url")

  override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PocketStatementRaw").append(')')
      }

  override fun fromJson(reader: JsonReader): PocketStatementRaw {
    var url: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for url fails here, while a missing key only fails after endObject.
        0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 for any other name. Both the name and its whole value, nested or
          // not, must be skipped to keep the reader in step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PocketStatementRaw(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PocketStatementRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
