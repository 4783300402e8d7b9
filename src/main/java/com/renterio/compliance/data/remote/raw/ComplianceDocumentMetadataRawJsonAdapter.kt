/*
 * Reads and writes ComplianceDocumentMetadataRaw as a JSON object with one "side" key. fromJson
 * checks each name against the options table and fills side through the string adapter. It builds
 * the instance only after endObject, and toJson writes the same single key back.
 */
package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ComplianceDocumentMetadataRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ComplianceDocumentMetadataRaw>() {
  /**
   * Built once, so selectName can match incoming keys against prebuilt names on every read.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("side")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "side")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ComplianceDocumentMetadataRaw").append(')')
    }

  override fun fromJson(reader: JsonReader): ComplianceDocumentMetadataRaw {
    var side: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for side fails here with unexpectedNull. A missing key fails
        // later, at construction, with missingProperty.
        0 -> side = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("side", "side",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ComplianceDocumentMetadataRaw(
        side = side ?: throw Util.missingProperty("side", "side", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ComplianceDocumentMetadataRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("side")
    stringAdapter.toJson(writer, value.side)
    writer.endObject()
  }
}
