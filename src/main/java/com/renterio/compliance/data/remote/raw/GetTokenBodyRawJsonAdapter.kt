/*
 * Reads and writes GetTokenBodyRaw as a JSON object with a single application_id key. The Kotlin
 * property already uses the JSON spelling, so the same name appears in options, in the error calls
 * and in toJson. fromJson skips any other keys and builds the object after closing it.
 */
package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetTokenBodyRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetTokenBodyRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("application_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "application_id")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GetTokenBodyRaw").append(')')
    }

  override fun fromJson(reader: JsonReader): GetTokenBodyRaw {
    var application_id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws unexpectedNull at once. An absent key is caught below by
        // missingProperty once the whole object has been read.
        0 -> application_id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("application_id", "application_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetTokenBodyRaw(
        application_id = application_id ?: throw Util.missingProperty("application_id",
            "application_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetTokenBodyRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes the single key, then its value, through the same string adapter that fromJson uses.
    writer.beginObject()
    writer.name("application_id")
    stringAdapter.toJson(writer, value.application_id)
    writer.endObject()
  }
}
